package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * A layer that accepts a matrix and renders itself into a {@link Canvas}.
 */
public interface CanvasLayer extends Renderable {

    void update(RectF poly, Matrix matrix, boolean animated);

    void draw(Canvas canvas, Matrix matrix, int alpha);

}
