/*
 * Small working replacement of Stream Chat's Call (io.getstream.chat.android.client.call): a
 * request of the in-memory chat. execute() runs it; enqueue() runs it at once and drops a failure,
 * as the app ignores the result.
 */
package io.getstream.chat.android.client.call;

public interface Call<T> {

    T execute();

    void enqueue();
}
