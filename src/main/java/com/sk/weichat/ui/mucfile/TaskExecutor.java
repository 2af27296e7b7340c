/*
 * Runs submitted Runnables on one shared thread pool, which is built lazily by the first execute
 * or remove call. getInstance always constructs the executor with three core threads, three
 * maximum threads and a 3000 ms keep-alive, which replaces the field defaults.
 */
package com.sk.weichat.ui.mucfile;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 任务执行器
 */
public class TaskExecutor {

    private static volatile TaskExecutor instance = null;
    ThreadPoolExecutor executor;
    int corePoolSize = 3;
    int maximumPoolSize = 3;
    long keepAliveTime = 1800;
    TimeUnit unit = TimeUnit.SECONDS;

    /**
     * 构造方法
     *
     * @param corePoolSize    核心线程数
     * @param maximumPoolSize 最大线程数
     * @param keepAliveTime   线程允许空闲的时间
     * @param unit            keepAliveTime单位
     */
    private TaskExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit) {
        this.corePoolSize = corePoolSize;
        this.maximumPoolSize = maximumPoolSize;
        this.keepAliveTime = keepAliveTime;
        this.unit = unit;
    }

    public static TaskExecutor getInstance() {
        synchronized (TaskExecutor.class) {
            if (instance == null) {
                instance = new TaskExecutor(3, 3, 3000, TimeUnit.MILLISECONDS);
            }
        }
        return instance;
    }

    /**
     * 获取自定义线程执行器
     */
    private ThreadPoolExecutor getExecutor() {
        // Double-checked locking on the class object creates the pool once. Because the
        // LinkedBlockingQueue is unbounded, the pool never grows past its three core threads, and
        // a fourth concurrent task waits in the queue.
        if (executor == null) {
            synchronized (TaskExecutor.class) {
                if (executor == null) {
                    LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>();
                    executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
                }
            }

        }
        return executor;
    }

    /**
     * 向线程池中添加任务方法
     */
    public void execute(Runnable runnable) {
        ThreadPoolExecutor executor = getExecutor();
        executor.execute(runnable);
    }

    public void remove(Runnable runnable) {
        ThreadPoolExecutor executor = getExecutor();
        // ThreadPoolExecutor.remove only drops a task that is still waiting in the queue; a task
        // that is already running is not affected.
        executor.remove(runnable);
    }
}
