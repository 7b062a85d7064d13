package com.dorvorio.playerocity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ListView;

import com.dorvorio.playerocity.model.Feeds;
import com.dorvorio.soccerlife.R;

import host.Backend;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the sharing and side-menu tests (sharing, sibling apps, web page, side menu). */
abstract class ShareTestBase extends JobTestBase {

    /** The feed list's row showing the feed with this id, once the list has loaded. */
    static View feedRow(FeedsActivity feeds, String id) {
        ListView list = (ListView) feeds.findViewById(R.id.feeds_listView);
        await("feed " + id + " listed", () -> position(list, id) >= 0);
        return list.getAdapter().getView(position(list, id), null, list);
    }

    private static int position(ListView list, String id) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((Feeds) list.getAdapter().getItem(i)).getId().equals(id)) return i;
        }
        return -1;
    }

    /** Job 23's path: the player signs in, taps a feed's share icon, the media downloads, ShareActivity opens. */
    static ShareActivity reshare(String id) {
        feedRow(login(USER, PASSWORD, FeedsActivity.class), id).findViewById(R.id.ivShare).performClick();
        return next(ShareActivity.class);
    }

    /** A video feed (id 6) by the coach, served from stubs/data/media/clip.mp4. */
    static void addVideoFeed() {
        Map<String, String> f = new LinkedHashMap<>(Backend.feeds.get(0));
        f.put("id", "6");
        f.put("type", "1");
        f.put("link", "http://app-server.example/media/clip.mp4");
        f.put("message", "Free kick from the training match");
        Backend.feeds.add(f);
    }

    /** Installs an app whose activity answers the given filter, so the platform can resolve it. */
    static void installApp(String pkg, IntentFilter filter) throws Exception {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        pm.installPackage(info);
        ComponentName c = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(c);
        filter.addCategory("android.intent.category.DEFAULT");
        pm.addIntentFilterForActivity(c, filter);
    }
}
