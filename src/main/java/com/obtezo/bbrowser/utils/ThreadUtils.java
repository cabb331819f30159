/*
 * Gives the app one shared fixed-size thread pool for background work. getInstance lazily creates
 * the holder, and execute hands tasks to its pool.
 */
package com.obtezo.bbrowser.utils;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池工具类
 */

public class ThreadUtils {

    static ThreadUtils threadUtils;

    public static ThreadUtils getInstance() {
        if (threadUtils == null) {
            synchronized (ThreadUtils.class) {
                if (threadUtils == null) {
                    threadUtils = new ThreadUtils();
                }
            }
        }
        return threadUtils;
    }

    //计算出核心线程数
    private final static int CORE_COUNT = Math.max(1, Runtime.getRuntime().availableProcessors() / 2);
    //设置长线程
    public ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
            //核心线程池个数
            CORE_COUNT,//咱是长线程,核心线程数等于最大线程数
            CORE_COUNT,//最大线程数
            0,//超时的局限
            TimeUnit.SECONDS,//超时时间的单位
            new LinkedBlockingDeque<Runnable>()//阻塞队列采用基于链表的先进先出队列
    );

    /**
     * Once all CORE_COUNT threads are busy, tasks wait in the unbounded linked deque, so execute
     * does not reject work for lack of room. For example, 8 processors give 4 threads, and a fifth
     * task waits in the queue.
     */
    public void execute(Runnable r) {
        threadPoolExecutor.execute(r);
    }


    public void release() {

    }


}
