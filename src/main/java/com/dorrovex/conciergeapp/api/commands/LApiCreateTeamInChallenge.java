/*
 * Creates a team in a challenge and reports the result to a listener. It builds a JSON object with
 * the team name and a fixed team code of 00. It then posts that object with a token header to a
 * path formatted with the challenge id and the device language. Only a 200 reply that parses gives
 * true. Every other case gives false and leaves ret null.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftCreateTeamInChallengeRet;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LApiCreateTeamInChallenge extends LApiBase {

    public interface CreateTeamInChallengeListner
    {
        public void onCreateTeamResult(Boolean isSucess, LiftCreateTeamInChallengeRet createTeam);
    }

    private final CreateTeamInChallengeListner mCB;


    private LiftCreateTeamInChallengeRet ret;
    private final int challegeId;
    private final String teamName;

    /**
     * The language is captured when the task is constructed, for example en. A locale change
     * before the task runs does not alter the URL.
     */
    private final String mLang = Locale.getDefault().getLanguage();

    public LApiCreateTeamInChallenge(LiftApiServer server, CreateTeamInChallengeListner cb, LLStorage storage, int challegeId, String teamName) {
        super(server, storage);
            mCB = cb;
            this.challegeId = challegeId;
            this.teamName = teamName;
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("InviteFriends");

        // Building a map and serialising it through Gson escapes any quotes in the team name,
        // unlike appending the name as raw text.
        Map<String, String> map = new HashMap<>();
        map.put("teamName", teamName);
        map.put("teamCode", "00");

        Gson gson = LiftGson.create();
        String jsonString = gson.toJson(map);


        // The challenge id fills the first placeholder and the language the second, in the order
        // the format string from storage expects.
        LiftHttpDataRet ret = postDataToServer(String.format(mLS.CREATE_TEAM_IN_CHALLENGE(),challegeId,mLang), jsonString, getTokenHeader());
        if (ret.statusCode == 200) {
            LiftLog.v("Create Team success");
            try {
                 gson = LiftGson.create();
                this.ret = gson.fromJson(ret.mStrData, new TypeToken<LiftCreateTeamInChallengeRet>() {
                }.getType());
                // Gson returns null for an empty body, so this can report true with a null ret.
                return true;

            } catch (Exception e) {
                LiftLog.e("Exception parsing JSON.", e);
            }
        }

        // Both a non-200 status and a parse exception reach this line.
        return false;
    }

    @Override
    protected void onPostExecute(final Boolean success) {
        if (mCB != null) {
            mCB.onCreateTeamResult(success, ret);
        }

        ApiWorker.removeScheduleNext(this);
    }
}
