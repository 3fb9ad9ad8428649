package com.fentador.zhzyj.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's shared pool for background and periodic work.
 */
public class ThreadUtils {

    public static ScheduledExecutorService scheduledExecutorService =
            Executors.newScheduledThreadPool(8, new ThreadFactory() {
                private final AtomicInteger count = new AtomicInteger();

                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "zhzyj-pool-" + count.incrementAndGet());
                    thread.setDaemon(true);
                    return thread;
                }
            });
}
