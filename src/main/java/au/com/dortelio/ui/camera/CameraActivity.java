package au.com.dortelio.ui.camera;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.adapter2.GalleryFragment;
import app.camera.AudioRecordFragment;
import app.camera.CameraClickListener;
import app.camera.CameraFragment;
import app.camera.CameraResultCallback;
import au.com.dortelio.R;
import au.com.dortelio.domain.model.MediaModel;
import dagger.hilt.android.AndroidEntryPoint;
import databinding.CameraActivityBinding;

/**
 * Picks media for a post or record: the gallery (photos, videos, PDFs), the camera and the audio
 * recorder, one at a time in the screen's container. Extras in: intent_camera_show_video,
 * intent_camera_show_pdf, intent_camera_show_mp3, intent_camera_grid_type (1 = a single item),
 * intent_camera_media_selected (the media already attached). The picked media come back as
 * intent_injury_media with RESULT_OK.
 */
@AndroidEntryPoint
public final class CameraActivity extends Hilt_CameraActivity<CameraActivityBinding> {
    public static final int INITIAL_STATE = 0;

    public boolean is_single;
    public boolean video;
    public boolean audio;
    public boolean pdf;
    public ArrayList<MediaModel> justificationMediaList;
    public List mediaList;

    /** The media editor opened with the gallery's choice; its result ends this screen. */
    public final ActivityResultLauncher<Intent> day =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CameraResultCallback(this, 0));

    /** Camera and microphone permissions, asked for before the camera starts. */
    public final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new CameraResultCallback(this, 1));

    @Override
    public CameraActivityBinding inflateBinding() {
        return CameraActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onSetupScreen(Bundle savedInstanceState) {
        Intent intent = getIntent();
        video = intent.getBooleanExtra("intent_camera_show_video", false);
        pdf = intent.getBooleanExtra("intent_camera_show_pdf", false);
        audio = intent.getBooleanExtra("intent_camera_show_mp3", false);
        is_single = intent.getIntExtra("intent_camera_grid_type", 0) == 1;
        Serializable selected = intent.getSerializableExtra("intent_camera_media_selected");
        justificationMediaList = new ArrayList<>();
        if (selected instanceof ArrayList) {
            for (Object item : (ArrayList<?>) selected) {
                if (item instanceof MediaModel) {
                    justificationMediaList.add((MediaModel) item);
                }
            }
        }
        mediaList = new ArrayList<>(justificationMediaList);
        getBinding().cameraBtnGallery.setOnClickListener(new CameraClickListener(this, 0));
        getBinding().cameraBtnCamera.setOnClickListener(new CameraClickListener(this, 1));
        getBinding().cameraBtnAudio.setOnClickListener(new CameraClickListener(this, 2));
        getBinding().cameraBtnAudio.setVisibility(audio ? View.VISIBLE : View.GONE);
        if (savedInstanceState == null) {
            showGallery();
        }
    }

    /** A tab of the bottom bar: gallery, camera (after its permissions) or audio recorder. */
    public void onControlClicked(View view) {
        int id = view.getId();
        if (id == R.id.camera_btn_camera) {
            permissionLauncher.launch(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO});
        } else if (id == R.id.camera_btn_audio) {
            show(new AudioRecordFragment());
        } else {
            showGallery();
        }
    }

    public void showGallery() {
        GalleryFragment gallery = new GalleryFragment();
        Bundle args = new Bundle();
        args.putBoolean("bundle_is_single", is_single);
        gallery.setArguments(args);
        show(gallery);
    }

    /** Shows the camera; withVideo lets it record videos too (when this screen offers videos). */
    public void startCamera(boolean withVideo) {
        CameraFragment camera = new CameraFragment();
        Bundle args = new Bundle();
        args.putBoolean("bundle_show_video", withVideo && video);
        camera.setArguments(args);
        show(camera);
    }

    public void loadCamera() {
        startCamera(false);
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.camera_container, fragment).commit();
    }
}
