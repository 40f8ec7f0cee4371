/*
 * Eases a LoopView toward a target scroll offset, one step per run: each step adds part of the
 * remaining distance to totalScrollY and asks for a redraw, and once none remains it cancels the
 * scheduled future and sends MSG_SELECTED.
 */
package com.telnedor.oximeter.view.wheel;

final class SmoothScrollTimerTask implements Runnable {
    int realTotalOffset;
    int realOffset;
    int offset;
    final LoopView loopView;

    SmoothScrollTimerTask(final LoopView loopView, int offset) {
        this.loopView = loopView;
        this.offset = offset;
        // MAX_VALUE marks a task that has not run yet; the first run loads offset.
        this.realTotalOffset = Integer.MAX_VALUE;
        this.realOffset = 0;
    }

    @Override
    public final void run() {
        if (this.realTotalOffset == Integer.MAX_VALUE) {
            this.realTotalOffset = this.offset;
        }
        // Step is a tenth of what remains, truncated toward zero but at least 1 in its direction:
        // 25 moves 2, leaving 23, so it never overshoots zero.
        this.realOffset = (int) (this.realTotalOffset * 0.1F);
        if (this.realOffset == 0) {
            if (this.realTotalOffset < 0) {
                this.realOffset = -1;
            } else {
                this.realOffset = 1;
            }
        }

        if (Math.abs(this.realTotalOffset) <= 0) {
            this.loopView.cancelFuture();
            this.loopView.handler.sendEmptyMessage(LoopView.MSG_SELECTED);
        } else {
            this.loopView.totalScrollY = this.loopView.totalScrollY + this.realOffset;
            this.loopView.handler.sendEmptyMessage(LoopView.MSG_INVALIDATE);
            this.realTotalOffset = this.realTotalOffset - this.realOffset;
        }
    }
}
