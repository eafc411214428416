// Stand-in for RxUI's RxTextAutoZoom: an EditText named in a layout (its text is not zoomed here).
package com.vondear.rxui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class RxTextAutoZoom extends AppCompatEditText {

    public RxTextAutoZoom(Context context) {
        super(context);
    }

    public RxTextAutoZoom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
