/*
 * Holds the outcome of arbitrating one focus request: the requester that currently holds focus and
 * the one asking for it, each paired with an int result code. The constructor fills all four
 * values, and the setters let a caller adjust them afterwards. toString prints both sides for
 * logging.
 */
package com.zalvitec.ivi.car.audio.strategy.impl;

/**
 * @Description: 仲裁结果类
 */
public class ArbitrateResult {
    private FocusRequester mCurrent;
    private FocusRequester mRequester;
    /**
     * Result codes are plain ints; this class gives them no meaning and checks no range.
     */
    private int mCurrentResult;
    private int mRequesterResult;

    public ArbitrateResult(FocusRequester current, int currentResult, FocusRequester requester,
                           int requesterResult) {
        super();
        mCurrent = current;
        mCurrentResult = currentResult;
        mRequester = requester;
        mRequesterResult = requesterResult;
    }

    public int getCurrentResult() {
        return mCurrentResult;
    }

    public int getRequesterResult() {
        return mRequesterResult;
    }

    public FocusRequester getCurrent() {
        return mCurrent;
    }

    public FocusRequester getRequester() {
        return mRequester;
    }

    public void setCurrent(FocusRequester current) {
        this.mCurrent = current;
    }

    public void setRequester(FocusRequester requester) {
        this.mRequester = requester;
    }

    public void setCurrentResult(int currentResult) {
        this.mCurrentResult = currentResult;
    }

    public void setRequesterResult(int requesterResult) {
        this.mRequesterResult = requesterResult;
    }

    @Override
    public String toString() {
        // A missing requester prints as id -1 and stream "null", so a result with either side
        // absent can still be logged without throwing.
        int cId = (mCurrent != null) ? mCurrent.getId() : -1;
        String cStream = (mCurrent != null) ? mCurrent.getStream() : "null";
        int rId = (mRequester != null) ? mRequester.getId() : -1;
        String rStream = (mRequester != null) ? mRequester.getStream() : "null";
        return "{current = [id = " + cId + ", stream = " + cStream + ", curRes = " + mCurrentResult
                + "], requester = [id = " + rId + ", stream = " + rStream + ", requestRes = " + mRequesterResult + "]}";
    }
}
