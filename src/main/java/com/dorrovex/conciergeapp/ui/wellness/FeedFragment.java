/*
 * Shows a button that opens FeedActivity for the challenge the ViewModel captured. The launch
 * settings come from the first property map stored under the FEED key in the challenge's social
 * user properties. They are passed as intent extras together with the device language and fixed
 * feature and channel values.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.FeedActivity;
import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FeedFragment extends Fragment {
    private static final String CHANNEL = "dorrovex_conciergeapp/feed";
    private FeedViewModel mViewModel;

    public static FeedFragment newInstance() {
        return new FeedFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                    }
            );
        } catch (Exception e) {
            LiftLog.e("error", e);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.feed_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        MaterialButton item = view.findViewById(R.id.bt_feed);
        if (item != null) {
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity();
                }
            });
        }
    }

    /**
     * Nothing happens when there is no challenge or the FEED entry is missing or empty. When the
     * list holds several maps, only the first is used.
     */
    private void startActivity() {
        LiftChallengeInfo info = mViewModel.getInfo();
        if (info != null) {
            // The unchecked cast takes the FEED value as a list of string maps; its entries are
            // not checked until they are read below.
            List<Map<String, String>> list = (List) info.getSocialUsersProperties().get("FEED");
            if (list != null && list.size() > 0) {
                Map<String, String> props = list.get(0);
                Intent intent = new Intent(getActivity(), FeedActivity.class);
                // If a FeedActivity is already in the task, the activities above it are closed
                // rather than another copy being stacked on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("channel", "channel");
                intent.putExtra("chatClient", "chatClient");
                intent.putExtra("feature", "FEED");
                // A key missing from the map yields a null extra rather than an error.
                intent.putExtra("apiKey", props.get("CHALLENGE_FEED_PROVIDER_API_KEY"));
                intent.putExtra("appId", props.get("CHALLENGE_FEED_PROVIDER_APP_ID"));
                intent.putExtra("token", props.get("FEED_TOKEN"));
                // Only the language code is sent, for example "en" for an English locale, without
                // the country part.
                intent.putExtra("language", Locale.getDefault().getLanguage());
                startActivity(intent);
            }
        }
    }
}
