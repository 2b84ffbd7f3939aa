package com.zendedex.xueqiutiyv.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.fragement.ChatFragement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper of the BarOwner tests: bar 7 of owner 99 on the backend stand-in, its room opened as a bar list row opens it. */
public final class BarOwnerRoom {
    public static String bar(String title, String matchType) {
        return "{\"code\":1000,\"data\":{\"barId\":7,\"userId\":99,\"userNickName\":\"老吧主\",\"barTitle\":\"" + title + "\","
                + "\"barIntroduction\":\"只聊足球\",\"matchType\":\"" + matchType + "\",\"matchId\":0,\"attentionCount\":12,"
                + "\"gtvId\":0,\"leagueId\":0,\"heat\":3,\"state\":1,\"liveMethod\":0,\"displayType\":0,"
                + "\"pushStream\":\"rtmp://push.example/live/\",\"liveCode\":\"c7\",\"userPic\":\"https://img.example/u99.png\",\"barNo\":\"8007\","
                + "\"liveState\":\"1\",\"userLiveState\":\"1\",\"liveImg\":\"\",\"matchDetailVO\":{\"matchTime\":0,\"matchStartTime\":\"\"}}}";
    }

    /** Logs userId in (when not null), serves barJson as bar 7 and opens its room with the extras of BallBarAdapter's row. */
    public static ChatBallActivity open(String userId, String barJson) {
        if (userId != null) StandIns.login(userId);
        StandIns.backend.put("rollball-bar/bar/barDetail", barJson);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ChatBallActivity.class);
        i.putExtra("barId", "7");
        i.putExtra("barUserId", "99");
        i.putExtra("matchType", "1");
        i.putExtra("matchId", "0");
        i.putExtra("yuyin", false);
        ChatBallActivity a = Robolectric.buildActivity(ChatBallActivity.class, i).setup().get();
        StandIns.waitFor(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ChatFragement && f.getView() != null));
        return a;
    }

    /** The Intent of the first screen of that class started since the last call, or null. */
    public static Intent started(Activity from, Class<? extends Activity> type) {
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    /** Opens the screen of that class that from started, with its Intent. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent i = started(from, type);
        if (i == null) throw new AssertionError("not started: " + type);
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /** A tap on a view guarded by ClickUtil, which drops taps within 500 ms of the one before. */
    public static void tap(View v) throws InterruptedException {
        Thread.sleep(500);
        v.performClick();
    }

    /** The room's chat page. */
    public static ChatFragement chat(ChatBallActivity room) {
        for (Fragment f : room.getSupportFragmentManager().getFragments()) if (f instanceof ChatFragement) return (ChatFragement) f;
        throw new AssertionError("no chat page");
    }

    /** Whether d is showing a TextView whose text contains part. */
    public static boolean find(android.app.Dialog d, String part) {
        return d != null && d.isShowing() && find(d.getWindow().getDecorView(), part) != null;
    }

    /** The first visible TextView under root whose text contains part, or null. */
    public static TextView find(View root, String part) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(part)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), part);
                if (t != null) return t;
            }
        }
        return null;
    }
}
