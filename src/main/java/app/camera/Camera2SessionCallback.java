/*
 * Completes setup of a Camera2 capture session once it is configured. It stores the session on the
 * owner's controller and turns on continuous autofocus unless RtcCore.autoFocusOff is set. It then
 * sets an auto-exposure target fps range and starts a repeating preview request on the
 * controller's background handler. The session is ignored when the controller's camera device is
 * already null, and a configuration failure is only logged.
 */
package app.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.util.Range;

import app.media.RtcCore;
import app.media.bitmap.LogHelper;

class Camera2SessionCallback extends CameraCaptureSession.StateCallback {
    final CaptureRequest.Builder  requestBuilder;
    final CameraStateCallback owner;

    Camera2SessionCallback(CameraStateCallback _owner, CaptureRequest.Builder builder) {
        owner = _owner;
        requestBuilder = builder;
    }

    @Override
    public void onConfigured(CameraCaptureSession session){
        // The device can be closed before configuration finishes; in that case the session is
        // neither stored nor used.
        if(owner.controller.cameraDevice == null ){
            return;
        }
        owner.controller.captureSession = session;

        try{
            CameraManager manager = owner.controller.cameraManager;
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(owner.controller.cameraId);
            Integer level = (characteristics.get(
                    CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL));
            LogHelper.logError(owner.controller.tag, "hardwareLevel : "+level);
            if(!RtcCore.autoFocusOff){
                requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            }

            //设置fps
            Range<Integer> [] ranges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
            // The last entry of the advertised array is used, so which range is chosen depends on
            // the order the device reports.
            requestBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, ranges[ranges.length-1]);
            //构造request
            CaptureRequest request = requestBuilder.build();
            // No capture listener is passed, so per-frame results are not observed. The request
            // keeps repeating until the session stops or another request replaces it.
            owner.controller.captureSession
                    .setRepeatingRequest(request, null, owner.controller.backgroundHandler);
        }catch (CameraAccessException e){
            e.printStackTrace();
        }
    }
    @Override
    public void onConfigureFailed(CameraCaptureSession session){
        LogHelper.logWarning(owner.controller.tag, "配置失败");
    }
}
