/*
 * Runs a still capture through the current session's capture pipeline and hands every other
 * camera-control call to the wrapped control through the superclass. Each request reads its JPEG
 * quality and rotation from its one config. It then builds a CaptureResolver from the session's
 * pipeline, or returns an already-failed future if there is none.
 */
package app.camera2;

import adapter.FutureAdapter;

import camera.CameraControl;
import camera.CaptureRequestConfig;
import camera.ForwardingControl;

import event.EventMessage2;

import future.ListenableFuture;

import futureutil.FailedFuture;
import futureutil.FutureUtils;

import holder.ObjectHolder;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import pipeline.CaptureResolver;
import pipeline.ServiceProvider;

public final class ImageCaptureNode extends ForwardingControl {

    /**
     * Its data is cast to CameraSession on every capture request, and a null pipeline holder there
     * makes the capture fail.
     */
    public final EventMessage2 cameraRef;

    public ImageCaptureNode(CameraControl cameraControl, EventMessage2 eventMessage2) {
        super(cameraControl);
        this.cameraRef = eventMessage2;
    }

    @Override
    public final ListenableFuture submitStillCaptureRequests(int captureMode, int flashType, List list) {
        com.bumptech.glide.e_2.f("Only support one capture config.", list.size() == 1);
        // Quality and rotation come from the first and only config, and fall back to 100 and 0
        // when the option is absent.
        Integer quality = (Integer) ((CaptureRequestConfig) list.get(0)).options.retrieveOption(CaptureRequestConfig.JPEG_QUALITY, Integer.valueOf(100));
        Objects.requireNonNull(quality);
        int intValue = quality;
        Integer rotation = (Integer) ((CaptureRequestConfig) list.get(0)).options.retrieveOption(CaptureRequestConfig.ROTATION, Integer.valueOf(0));
        Objects.requireNonNull(rotation);
        int intValue2 = rotation;
        // The session is looked up on each call rather than at construction, so a pipeline that
        // appears later is picked up by the next request.
        ObjectHolder pipelineHolder = ((CameraSession) this.cameraRef.data).pipelineHolder;
        ListenableFuture future = pipelineHolder != null
                ? FutureUtils.nonCancellationPropagating(FutureAdapter.getFuture(new CaptureResolver((ServiceProvider) pipelineHolder.value, intValue, intValue2)))
                : new FailedFuture(new Exception("Failed to take picture: pipeline is not ready."));
        // The single future is wrapped in a one-element list, so callers get a list-shaped result
        // even though exactly one capture runs.
        return FutureUtils.allAsList(Collections.singletonList(future));
    }
}
