/*
 * Stand-in part of RxPermissions (not served): the headless fragment that asks for permissions and
 * hands each answer to the request waiting for it.
 */
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {
    private final Map<Integer, PublishSubject<Boolean>> pending = new HashMap<>();
    /**
     * Each request gets its own code, counting up from 42, and one answer for all its permissions;
     * the library uses code 42 for every request and keeps one subject per permission name.
     */
    private int nextCode = 42;

    Observable<Boolean> ask(String[] permissions) {
        PublishSubject<Boolean> answer = PublishSubject.create();
        int code = nextCode++;
        pending.put(code, answer);
        requestPermissions(permissions, code);
        return answer;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PublishSubject<Boolean> answer = pending.remove(requestCode);
        if (answer == null) {
            return;
        }
        boolean granted = grantResults.length == permissions.length;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        answer.onNext(granted);
        answer.onComplete();
    }
}
