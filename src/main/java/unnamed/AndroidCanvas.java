/*
 * Adapts DrawScope drawing calls onto an android.graphics.Canvas, passing the native paint from
 * PaintHolder to the matching Canvas method. Points and sizes arrive packed as two 32-bit halves
 * in one long: the high half holds x or width and the low half holds y or height. They are
 * unpacked before drawing. save, saveLayer and restore pass straight through, so callers must keep
 * them balanced as Canvas requires.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Region;

public final class AndroidCanvas implements DrawScope{
    /**
     * Read from CanvasHolder.canvas when the object is built; every method draws to whatever this
     * public field holds at call time.
     */
    public Canvas canvas = CanvasHolder.canvas;
    public Rect srcRect;
    public Rect dstRect;
    @Override
    public final void drawImage(ImageHolder img, PaintHolder pnt){
        // Draws at the origin: both coordinates unpack from a packed value of 0, which gives 0.0f
        // for x and for y.
        canvas.drawBitmap(ArrayUtils2.toBitmap(img), Float.intBitsToFloat((int)(0 >> 32)), Float.intBitsToFloat((int)(0 & 4294967295L)), pnt.nativePaint);
    }

    @Override
    public final void scale(float x, float y){
        canvas.scale(x, y);
    }

    @Override
    public final void drawCircle(float rad, long center, PaintHolder pnt){
        // The center's high 32 bits hold the raw float bits of x and its low 32 bits hold those of
        // y; each half is turned back into a float.
        canvas.drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 4294967295L)), rad, pnt.nativePaint);
    }

    @Override
    public final void drawImageRect(ImageHolder image, long srcOffset, long srcSize, long dstSize, PaintHolder pnt){
        // Both rects are made on the first call and reused after that, so repeated draws don't
        // allocate; each call overwrites all their edges.
        if (srcRect == null) {
            srcRect = new Rect();
            dstRect = new Rect();
        }
        Canvas cv = this.canvas;
        Bitmap img = ArrayUtils2.toBitmap(image);
        Rect r = this.srcRect;

        // offsets and sizes are packed as two 32-bit ints in one long
        int left = (int) (srcOffset >> 32);
        r.left = (left);
        int top = (int) (srcOffset & 4294967295L);
        r.top = (top);
        // Example: a srcOffset with left 10 and top 20 and a srcSize with width 30 and height 40
        // give the source rect (10, 20, 40, 60).
        r.right = (left + (int) (srcSize >> 32));
        r.bottom = (top + (int) (srcSize & 4294967295L));
        Rect dst = dstRect;

        // The destination always starts at (0, 0) and spans the packed width and height of
        // dstSize.
        int l = (int) 0 ;
        dst.left = l;
        int t = (int) 0 ;
        dst.top = t;
        dst.right = (l + (int) (dstSize >> 32));
        dst.bottom = (t + (int) (dstSize & 4294967295L));
        cv.drawBitmap(img, r, dst, pnt.nativePaint);
    }

    @Override
    public final void clipRect(float x1, float y1, float x2, float y2, int clipOp){
        // A clipOp of 0 removes the rect from the clip; any other value intersects the clip with
        // it.
        canvas.clipRect(x1, y1, x2, y2, clipOp == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }
    @Override
    public final void translate(float x, float y){
        canvas.translate(x, y);
    }

    @Override
    public final void drawPath(PathSource path, PaintHolder pnt){
        Canvas cv = this.canvas;
        // Only a PathHolder carries an android.graphics.Path; any other PathSource goes to
        // CameraOptions.fail with a message, here and in clipPath.
        if(path instanceof PathHolder){
            cv.drawPath(((PathHolder) path).path, pnt.nativePaint);
            return;
        }
        CameraOptions.fail("Unable to obtain android.graphics.Path");
    }

    @Override
    public final void restore(){
        canvas.restore();
    }

    @Override
    public final void drawRoundRect(float x1, float y1, float x2, float y2, float rx, float ry, PaintHolder pnt){
        canvas.drawRoundRect(x1, y1, x2, y2, rx, ry, pnt.nativePaint);
    }

    @Override
    public final void save(){
        canvas.save();
    }

    @Override
    public final void disableDrawMode(){
        OptionsResolver.setDrawMode(canvas, false);
    }

    @Override
    public final void saveLayer(FloatRect flr, PaintHolder pnt){
        canvas.saveLayer(flr.left, flr.top, flr.right, flr.bottom, pnt.nativePaint, 31);
    }

    @Override
    public final void drawRect(float x1, float y1, float x2, float y2, PaintHolder pnt){
        canvas.drawRect(x1, y1, x2, y2, pnt.nativePaint);
    }

    @Override
    public final void clipPath(PathSource path){
        Canvas cv = this.canvas;
        if(path instanceof PathHolder){
            cv.clipPath(((PathHolder) path).path, Region.Op.INTERSECT);
            return;
        }
        CameraOptions.fail("Unable to obtain android.graphics.Path");
    }

    @Override
    public final void concat(float[] matrix){
        // An identity matrix would change nothing, so the method returns before allocating a
        // Matrix.
        if(ScriptUtils.isIdentityMatrix(matrix)){
            return;
        }
        Matrix androidMatrix = new Matrix();

        // Reading the array as a column-major 4x4, the 3x3 keeps rows and columns 0, 1 and 3 and
        // drops z. For example, a translation in slots 12 and 13 lands in the 3x3 translate slots
        // 2 and 5.
        float m0 = matrix[0];
        float m1 = matrix[1];
        float m2 = matrix[2];
        float m3 = matrix[3];
        float m4 = matrix[4];
        float m5 = matrix[5];
        float m6 = matrix[6];
        float m7 = matrix[7];
        float m8 = matrix[8];
        float m12 = matrix[12];
        float m13 = matrix[13];
        float m15 = matrix[15];

        // the 4x4 values are packed into the first nine slots for the 3x3 matrix, then put back
        matrix[0] = m0;
        matrix[1] = m4;
        matrix[2] = m12;
        matrix[3] = m1;
        matrix[4] = m5;
        matrix[5] = m13;
        matrix[6] = m3;
        matrix[7] = m7;
        matrix[8] = m15;
        androidMatrix.setValues(matrix);

        // Puts the first nine slots back from the saved copies after setValues has read them, so
        // the caller's array ends as it came in.
        matrix[0] = m0;
        matrix[1] = m1;
        matrix[2] = m2;
        matrix[3] = m3;
        matrix[4] = m4;
        matrix[5] = m5;
        matrix[6] = m6;
        matrix[7] = m7;
        matrix[8] = m8;
        canvas.concat(androidMatrix);
    }

    @Override
    public final void enableDrawMode(){
        OptionsResolver.setDrawMode(canvas, true);
    }
}
