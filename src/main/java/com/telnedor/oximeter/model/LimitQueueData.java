package com.telnedor.oximeter.model;

import java.util.LinkedList;

/**
 * A queue of at most limit values: offering one more drops the oldest.
 */
public class LimitQueueData<T> {
    private final int limit;
    private final LinkedList<T> queue = new LinkedList<>();

    public LimitQueueData(int limit) {
        this.limit = limit;
    }

    public synchronized void offer(T value) {
        if (queue.size() >= limit) {
            queue.poll();
        }
        queue.offer(value);
    }

    public synchronized int size() {
        return queue.size();
    }

    public synchronized void clear() {
        queue.clear();
    }

    /**
     * The values oldest first.
     */
    public synchronized T[] toArray(T[] type) {
        return queue.toArray(type);
    }
}
