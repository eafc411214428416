// Stand-in for PatternLockView (com.andrognito.patternlockview.PatternLockView): a 3x3 pattern lock drawn with the finger.
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.andrognito.patternlockview.listener.PatternLockViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Nine dots, one at the centre of each cell of a 3x3 grid over the view's content area. Touching
 * within a third of a cell of a dot's centre adds that dot (each dot once). Listeners hear
 * onStarted at the first dot, onProgress for each dot, onComplete when the finger lifts and
 * onCleared when the pattern is cleared. A new touch clears the previous pattern.
 */
public class PatternLockView extends View {

    /** How the drawn pattern is shown; WRONG draws it red. */
    public enum PatternViewMode {
        CORRECT, AUTO_DRAW, WRONG
    }

    /** One dot of the grid; the same object for the same place. */
    public static class Dot {
        private static final Dot[][] DOTS = new Dot[3][3];

        static {
            for (int row = 0; row < 3; row++) {
                for (int column = 0; column < 3; column++) {
                    DOTS[row][column] = new Dot(row, column);
                }
            }
        }

        private final int mRow;
        private final int mColumn;

        private Dot(int row, int column) {
            mRow = row;
            mColumn = column;
        }

        public int getRow() {
            return mRow;
        }

        public int getColumn() {
            return mColumn;
        }

        /** row * 3 + column, 0 to 8. */
        public int getId() {
            return mRow * 3 + mColumn;
        }

        @Override
        public String toString() {
            return "(Row = " + mRow + ", Col = " + mColumn + ")";
        }
    }

    private static final int PATH_COLOR = 0xFF3F51B5;

    private final List<PatternLockViewListener> mListeners = new ArrayList<>();
    private final List<Dot> mPattern = new ArrayList<>();
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private PatternViewMode mViewMode = PatternViewMode.CORRECT;
    private boolean mInProgress;
    private float mTouchX;
    private float mTouchY;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        // attrs reach only View. The library's own attributes, such as dot count and state
        // colours, are ignored, so the grid is always 3x3 and the colours are fixed.
        super(context, attrs);
        mPathPaint.setStyle(Paint.Style.STROKE);
        mPathPaint.setStrokeCap(Paint.Cap.ROUND);
        mPathPaint.setStrokeJoin(Paint.Join.ROUND);
        mPathPaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        setClickable(true);
    }

    public void addPatternLockListener(PatternLockViewListener listener) {
        mListeners.add(listener);
    }

    /** Removes the pattern, back to the CORRECT mode, and tells the listeners. */
    public void clearPattern() {
        mPattern.clear();
        mInProgress = false;
        mViewMode = PatternViewMode.CORRECT;
        invalidate();
        for (PatternLockViewListener listener : mListeners) {
            listener.onCleared();
        }
    }

    public void setViewMode(PatternViewMode viewMode) {
        mViewMode = viewMode;
        invalidate();
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 3f;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float centerX(int column) {
        return getPaddingLeft() + cellWidth() * (column + 0.5f);
    }

    private float centerY(int row) {
        return getPaddingTop() + cellHeight() * (row + 0.5f);
    }

    /** Adds the dot under (x, y), if any and not yet in the pattern. */
    private void hit(float x, float y) {
        float radius = Math.min(cellWidth(), cellHeight()) / 3f;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                Dot dot = Dot.DOTS[row][column];
                // A dot passed over between two chosen dots is not added here, whereas the library
                // fills in such a gap dot.
                if (!mPattern.contains(dot) && Math.hypot(x - centerX(column), y - centerY(row)) <= radius) {
                    mPattern.add(dot);
                    if (mPattern.size() == 1) {
                        for (PatternLockViewListener listener : mListeners) {
                            listener.onStarted();
                        }
                    }
                    List<Dot> progress = new ArrayList<>(mPattern);
                    for (PatternLockViewListener listener : mListeners) {
                        listener.onProgress(progress);
                    }
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!mPattern.isEmpty()) {
                    clearPattern();
                }
                mViewMode = PatternViewMode.CORRECT;
                mInProgress = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                hit(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mInProgress) {
                    return true;
                }
                for (int i = 0; i < event.getHistorySize(); i++) {
                    hit(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                hit(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                if (!mInProgress) {
                    return true;
                }
                hit(event.getX(), event.getY());
                mInProgress = false;
                if (!mPattern.isEmpty()) {
                    List<Dot> pattern = new ArrayList<>(mPattern);
                    for (PatternLockViewListener listener : mListeners) {
                        listener.onComplete(pattern);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mInProgress = false;
                clearPattern();
                break;
            default:
                return true;
        }
        mTouchX = event.getX();
        mTouchY = event.getY();
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int pathColor = mViewMode == PatternViewMode.WRONG ? Color.RED : PATH_COLOR;
        float dotRadius = Math.min(cellWidth(), cellHeight()) / 10f;
        if (!mPattern.isEmpty()) {
            mPath.rewind();
            for (int i = 0; i < mPattern.size(); i++) {
                Dot dot = mPattern.get(i);
                if (i == 0) {
                    mPath.moveTo(centerX(dot.getColumn()), centerY(dot.getRow()));
                } else {
                    mPath.lineTo(centerX(dot.getColumn()), centerY(dot.getRow()));
                }
            }
            if (mInProgress) {
                mPath.lineTo(mTouchX, mTouchY);
            }
            mPathPaint.setColor(pathColor);
            canvas.drawPath(mPath, mPathPaint);
        }
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                boolean selected = mPattern.contains(Dot.DOTS[row][column]);
                mDotPaint.setColor(selected ? pathColor : Color.GRAY);
                canvas.drawCircle(centerX(column), centerY(row), selected ? dotRadius * 1.5f : dotRadius, mDotPaint);
            }
        }
    }
}
