// Stand-in for RxTool's OnSimpleListener: a callback with no arguments.
package com.vondear.rxtool.interfaces;

public interface OnSimpleListener {
    void doSomething();
}
