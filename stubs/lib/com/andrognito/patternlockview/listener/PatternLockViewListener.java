// Stand-in for PatternLockView's listener (com.andrognito.patternlockview.listener.PatternLockViewListener).
package com.andrognito.patternlockview.listener;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

/**
 * Follows the drawing of a pattern.
 */
public interface PatternLockViewListener {
    /** The first dot of a new pattern was touched. */
    void onStarted();

    /** A dot was added; the pattern so far. */
    void onProgress(List<PatternLockView.Dot> progressPattern);

    /** The finger was lifted; the whole pattern. */
    void onComplete(List<PatternLockView.Dot> pattern);

    /** The pattern was cleared. */
    void onCleared();
}
