/*
 * setUp signs alex in and opens the Classes tab; the helpers then read the tab's pager pages, list
 * rows, dialogs and details screen by walking the view tree. Each helper that reads a list first
 * forces a layout at a fixed 1080 by 20000 size, so a RecyclerView binds all its rows instead of
 * only those in a phone-sized window. Each click idles the main looper, so posted work has run
 * before a check. row() and the subclasses' waitFor calls poll until data from the server has
 * arrived.
 */
package com.dorrovex.conciergeapp.ui.classes;

import static com.dorrovex.conciergeapp.AppHost.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.AppHost;
import com.dorrovex.conciergeapp.LiftActivity;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import liftserver.State;

/** Opens the Classes tab as alex and reads its screens; each job's test is its own class (the app keeps static singletons). */
public abstract class ClassesScreens extends AppHost.WithServer {

    /**
     * Alex's client id on the server, as stored in each appointment's clientIds.
     */
    static final int ALEX = 1001;
    LiftActivity main;

    /**
     * Runs before each test. A page that has already loaded picks up later edits to the server's
     * state only after pull.
     */
    @Before
    public void setUp() {
        main = AppHost.startAsMember("alex@liftclub.test", "liftpass1");
        AppHost.click(main, R.id.navigation_classes);
    }

    State.Appointment appointment(int id) {
        // Returns the live object from the server's state, so tests change bookings by editing it;
        // throws NoSuchElementException when no appointment has that id.
        return server.getState().appointments.stream().filter(a -> a.appointmentId == id).findFirst().get();
    }

    /** Shows the Classes tab's page at the position, as its tab does. */
    View page(int position) {
        ViewPager2 pager = main.findViewById(R.id.pager);
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child; after switching
        // without animation and idling, that view is laid out so the page at the position is bound
        // and findViewByPosition can return it.
        RecyclerView inner = (RecyclerView) pager.getChildAt(0);
        layout(inner);
        return inner.getLayoutManager().findViewByPosition(position);
    }

    static void layout(View v) {
        // The exact 20000-pixel height lets every row of a list fit, so all rows are bound and
        // found by views().
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 20000);
    }

    static List<View> views(View root, int id) {
        List<View> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    static void collect(View v, int id, List<View> out) {
        // Only visible views are collected, so hidden buttons in rows are not counted; the search
        // continues below a match into the whole subtree.
        if (v.getId() == id && v.getVisibility() == View.VISIBLE)
            out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), id, out);
    }

    /** The titles of the rows the page's list shows. */
    static List<String> titles(View page) {
        RecyclerView list = page.findViewById(R.id.list);
        layout(list);
        List<String> out = new ArrayList<>();
        // Each row contributes its visible bold title; an empty list yields an empty result.
        for (View v : views(list, R.id.id_titlebold))
            out.add(((TextView) v).getText().toString());
        return out;
    }

    /** The list row showing the title (waits for it). */
    static View row(View page, String title) {
        // Polls until the title appears, then returns the first direct child of the list whose
        // first visible title equals it.
        waitFor("the row " + title, () -> titles(page).contains(title));
        RecyclerView list = page.findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<View> t = views(list.getChildAt(i), R.id.id_titlebold);
            if (!t.isEmpty() && ((TextView) t.get(0)).getText().toString().equals(title))
                return list.getChildAt(i);
        }
        throw new AssertionError(title);
    }

    static boolean shows(View row, int id) {
        // Throws NullPointerException when the row has no view with that id.
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static void click(View v) {
        // Idling after each click lets the handlers, dialogs and fragment transactions it posts
        // run.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pull(View page) throws Exception {
        SwipeRefreshLayout swipe = page.findViewById(R.id.sw_items);
        // Calls the swipe layout's refresh listener from its private mListener field, as a pull
        // gesture would, without simulating a drag; the lookup depends on that field name in the
        // library.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Dialog dialog() {
        // The most recently created dialog; it must exist and be showing, or the assertion fails.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        assertTrue(d.isShowing());
        return d;
    }

    /**
     * The class details screen the app opened (the pages, and so their dialogs, belong to the
     * Classes tab's fragment).
     */
    View details() {
        // findFragment returns the fragment whose view holds the pager, and the details are looked
        // up by tag among that fragment's children.
        DialogFragment f = (DialogFragment) FragmentManager.findFragment(main.findViewById(R.id.pager))
                .getChildFragmentManager().findFragmentByTag("fragment_edit_name");
        assertNotNull(f);
        // requireView throws if the dialog fragment has no view yet.
        return f.requireView();
    }

    String string(int id) {
        // Resolves the app's string so toasts can be compared with the text in the current locale.
        return main.getString(id);
    }
}
