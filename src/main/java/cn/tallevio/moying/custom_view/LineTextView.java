/*
 * Draws one diagonal line across a TextView, from its bottom-left to its top-right corner, on top
 * of the normal text. The paint is built once in the constructor and reused on every draw.
 */
package cn.tallevio.moying.custom_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.tallevio.moying.R;

/**
 * The type LineTextView.
 * <p>
 * Description: 画斜线TextView
 */
@SuppressLint("AppCompatCustomView")
public class LineTextView extends TextView {

    private Paint mLinePaint;//画笔
    private int mLineColor;//颜色

    public LineTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    /**
     * 初始化画笔
     */
    private void initView(){

        // Anti-aliasing smooths the diagonal; no stroke width is set, so the line is drawn as a
        // hairline.
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        mLineColor = getResources().getColor(R.color.gray);

        mLinePaint.setColor(mLineColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Calling super first draws the text, so the line is painted over it.
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        //从左下角到右上角画线
        canvas.drawLine(0, height, width, 0, mLinePaint);
    }
}
