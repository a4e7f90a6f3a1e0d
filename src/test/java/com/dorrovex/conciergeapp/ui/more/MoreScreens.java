package com.dorrovex.conciergeapp.ui.more;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.AppHost;
import com.dorrovex.conciergeapp.LiftActivity;

import org.junit.After;
import org.junit.Before;

import liftserver.State;

/** Shared steps of the More tests: alex logs in from the launcher and opens the More tab. */
abstract class MoreScreens extends AppHost.WithServer {

    protected LiftActivity main;

    @Before
    public void openMore() throws Exception {
        seed(server.getState());
        main = AppHost.startAsMember("alex@liftclub.test", "liftpass1");
        AppHost.click(main, R.id.navigation_more);
    }

    /** Changes the server's data before alex logs in. */
    protected void seed(State state) throws Exception {
    }

    @After
    public void settle() {
        AppHost.settle();
    }
}
