// Stand-in for the maker's SDK (not served): runs network work on a cached pool of daemon threads.
package com.yingyongduoduo.ad.net;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppExecutors {
    private static final ExecutorService NETWORK_IO = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "network-io");
        thread.setDaemon(true);
        return thread;
    });

    public static void runNetworkIO(Runnable r) {
        NETWORK_IO.execute(r);
    }
}
