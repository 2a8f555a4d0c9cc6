/*
 * Makes a Fresco drawee view take its height from the picture it shows. setImageURI builds each
 * controller with one shared listener, and that listener turns the width and height of every
 * intermediate and final image into the view's aspect ratio, so the layout's width decides the
 * height.
 */
package ir.braderix.sivanmag.utilities;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * A SimpleDraweeView whose height follows the loaded image's aspect ratio.
 */
public class WrapContentDraweeView extends SimpleDraweeView {

    /**
     * One listener serves every load of this view, so each new controller reports back through it.
     */
    private final ControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {
        @Override
        public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
            updateViewSize(imageInfo);
        }

        @Override
        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
            updateViewSize(imageInfo);
        }
    };

    public WrapContentDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageURI(Uri uri, Object callerContext) {
        // The builder is cast to the pipeline builder to set the listener, and the current
        // controller is passed as the old one so the builder can reuse it.
        setController(((com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder) getControllerBuilder())
                .setControllerListener(listener)
                .setCallerContext(callerContext)
                .setUri(uri)
                .setOldController(getController())
                .build());
    }

    private void updateViewSize(ImageInfo imageInfo) {
        // Info with zero height is skipped rather than divided by; otherwise an image 1200 wide
        // and 800 high gives a ratio of 1.5.
        if (imageInfo != null && imageInfo.getHeight() > 0)
            setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
    }
}
