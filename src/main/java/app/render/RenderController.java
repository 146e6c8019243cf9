/*
 * Declares the contract for a render component. Callers set the mode, MVP matrix, effect filter,
 * renderer and source, then can record to a file, capture a frame as a Bitmap, or get the
 * displaying view, and finally release it.
 */
package app.render;

import android.graphics.Bitmap;
import android.view.View;

import glrender.GLRenderer;
import rendering.RecordListener;
import rendering.RenderSource;

import java.io.File;

public interface RenderController {

    void setRenderMode(int i);

    void setGLMVPMatrix(float[] matrix);

    void setGLEffectFilter(GLEffects.EffectFilter filter);

    void setGLRenderer(GLRenderer glRenderer);

    void record(File file, boolean flag, RecordListener recordListener);

    void setRenderSource(RenderSource renderSource, boolean flag);

    Bitmap captureBitmap();

    View getRenderView();

    void release();
}
