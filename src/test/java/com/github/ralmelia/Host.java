/*
 * Runs under Robolectric so the spider gets a real Application and Android classes. The spider
 * class is loaded by name, inited with the extend text, and one call is dispatched from system
 * properties, each with a default when unset. The output is printed rather than asserted, so the
 * run passes whatever the spider returns.
 */
package com.github.ralmelia;

import android.app.Application;

import com.github.ralmelia.crawler.Spider;
import com.github.ralmelia.spider.Init;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Does the host app's part: loads the jar, creates the spider named by -Dspider, inits it with
 * -Dextend and makes the call named by -Dcall (home, category, detail, search, player), printing
 * the JSON or the error. Run: mvn -q test -Dtest=Host -Dspider=Xdys -Dextend=... -Dcall=home
 */
@RunWith(RobolectricTestRunner.class)
public class Host {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Init.init(app);
        // The name is resolved under com.github.ralmelia.spider; the class must be a Spider with
        // an accessible no-argument constructor, or reflection throws before any call is made.
        Spider spider = (Spider) Class.forName("com.github.ralmelia.spider." + System.getProperty("spider", "Xdys"))
                .getDeclaredConstructor().newInstance();
        spider.init(app, System.getProperty("extend", ""));
        String call = System.getProperty("call", "home");
        try {
            System.out.println(call(spider, call));
        } catch (Throwable e) {
            System.out.println("error: " + e);
        }
    }

    private static String call(Spider spider, String call) {
        String id = System.getProperty("id", "");
        switch (call) {
            case "category":
                // tid and pg default to "1", filter is false and the extend map is empty.
                return spider.categoryContent(System.getProperty("tid", "1"), System.getProperty("pg", "1"), false, new HashMap<>());
            case "detail":
                // Without -Did, the detail call gets an empty list, not a list holding an empty
                // string.
                return spider.detailContent(id.isEmpty() ? Arrays.asList() : Arrays.asList(id));
            case "search":
                return spider.searchContent(System.getProperty("key", ""), false);
            case "player":
                // The id is passed as the play id, with an empty list as the third argument.
                return spider.playerContent(System.getProperty("flag", ""), id, Arrays.asList());
            default:
                // Any other or missing call value falls back to homeContent.
                return spider.homeContent(false);
        }
    }
}
