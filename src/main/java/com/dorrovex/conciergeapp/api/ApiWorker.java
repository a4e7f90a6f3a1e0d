/*
 * Keeps one static FIFO queue per concrete AsyncTask class, keyed by class name. The task at the
 * head of a queue is the one running. addCommand starts a task at once when its class has no queue
 * and otherwise appends it. addSingleCommand drops the task whenever its class already has a
 * queue. A finishing task has to call removeScheduleNext, which polls the head and starts the next
 * task; otherwise that class stays blocked.
 */
package com.dorrovex.conciergeapp.api;

import android.os.AsyncTask;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

// Runs tasks of the same class one after another
public class ApiWorker {

    /**
     * A key's presence means a task of that class is running or waiting, and the key is removed
     * once the queue drains.
     */
    private static final Map<String, Queue<AsyncTask<Object, Void, Boolean>>> mTaskMap = new HashMap<>();

    static synchronized LiftErrorCode addCommand(AsyncTask<Object, Void, Boolean> task) {
        String key = task.getClass().getName();

        synchronized (mTaskMap) {
            Queue<AsyncTask<Object, Void, Boolean>> ll = mTaskMap.get(key);

            if (ll == null) {
                ll = new LinkedList<>();
                // The task is queued before it starts, so it sits at the head while it runs.
                ll.add(task);
                mTaskMap.put(key, ll);
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                ll.add(task);
                mTaskMap.put(key, ll);
            }
        }
        return LiftErrorCode.INPROGRESS;
    }

    static synchronized LiftErrorCode addSingleCommand(AsyncTask<Object, Void, Boolean> task) {

        String key = task.getClass().getName();
        synchronized (mTaskMap) {
            Queue<AsyncTask<Object, Void, Boolean>> ll = mTaskMap.get(key);
            if (ll != null) {
                // A duplicate is dropped without running, yet SUCCESS is returned.
                return LiftErrorCode.SUCCESS;
            } else {
                ll = new LinkedList<>();
                ll.add(task);
                mTaskMap.put(key, ll);

                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
        return LiftErrorCode.INPROGRESS;
    }

    public static synchronized void removeScheduleNext(AsyncTask<Object, Void, Boolean> task) {

        synchronized (mTaskMap) {
            String key = task.getClass().getName();
            Queue<AsyncTask<Object, Void, Boolean>> ll = mTaskMap.get(key);
            if (ll == null || ll.size() <= 0) return;
            // This polls whatever task is at the head, whichever task was passed in.
            ll.poll();

            if (ll.size() > 0) {
                AsyncTask<Object, Void, Boolean> t = ll.peek();
                if ( t != null ) {
                    t.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            } else {
                // Removing the key lets the next addCommand for this class start at once.
                mTaskMap.remove(key);
            }
        }
    }

}
