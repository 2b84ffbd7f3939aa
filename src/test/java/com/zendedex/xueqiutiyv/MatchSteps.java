package com.zendedex.xueqiutiyv;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import standin.BackendStandIn;

/** Test steps of the match jobs: finding a shown text, tapping it, and the list row it sits in. */
public final class MatchSteps {
    public static final String FT_MATCHS = "{\"code\":200,\"data\":{\"matchs\":["
            + "{\"mid\":\"101\",\"league\":\"英超\",\"matchtime\":\"2030-01-02 19:30:00\",\"matchstate\":\"0\",\"hometeam\":\"红队\",\"guestteam\":\"蓝队\",\"homescore\":\"0\",\"guestscore\":\"0\",\"hotLeague\":\"1\"},"
            + "{\"mid\":\"102\",\"league\":\"西甲\",\"matchtime\":\"2030-01-01 21:00:00\",\"matchstate\":\"-1\",\"hometeam\":\"白队\",\"guestteam\":\"黑队\",\"homescore\":\"2\",\"guestscore\":\"1\",\"hotLeague\":\"0\"}],"
            + "\"dates\":[{\"item\":\"01-01 周二\",\"val\":\"2030-01-01\",\"selected\":true},{\"item\":\"01-02 周三\",\"val\":\"2030-01-02\"}]}}";

    /** The first request whose path ends with pathEnd and whose query holds part, waiting for it. */
    public static BackendStandIn.Request request(String pathEnd, String part) {
        BackendStandIn.Request[] found = new BackendStandIn.Request[1];
        StandIns.waitFor(() -> {
            for (BackendStandIn.Request r : StandIns.backend.requests()) {
                if (r.path.endsWith(pathEnd) && r.query != null && r.query.contains(part)) found[0] = r;
            }
            return found[0] != null;
        });
        return found[0];
    }

    public static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Waits for the text under root and taps its nearest clickable view. */
    public static void click(View root, String text) {
        StandIns.waitFor(() -> find(root, text) != null);
        View v = find(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        StandIns.waitFor(() -> true);
    }

    /** The list row that shows text. */
    public static View row(View root, String text) {
        StandIns.waitFor(() -> find(root, text) != null);
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
