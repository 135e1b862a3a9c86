package responsiveperson;

import androidx.lifecycle.Observer;

import au.com.dortelio.domain.model.InfoModel;
import au.com.dortelio.ui.responsiveperson.ResponsivePersonFragment;

import com.bumptech.glide.Glide;

import databinding.ResponsivePersonBinding;

import model.OptionalFieldsModel;

/**
 * Observes ResponsivePersonFragment's two states. Kind 0 (person info): a loaded InfoModel fills
 * both panels' name, position title and avatar. Kind 1 (UV): a loaded state shows its InfoModel's
 * UV alert through showInfo, an error hides the UV views; a loading state changes nothing.
 */
public final class StateObserver implements Observer<Object> {
    public final ResponsivePersonFragment fragment;
    public final int kind;

    public StateObserver(ResponsivePersonFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        OptionalFieldsModel state = (OptionalFieldsModel) value;
        if (state == null || state.isSuccess || state.isError) {
            return;
        }
        InfoModel info = state.data instanceof InfoModel ? (InfoModel) state.data : null;
        if (kind == 1) {
            fragment.showInfo(info);
            return;
        }
        if (info == null || fragment.binding == null) {
            return;
        }
        ResponsivePersonBinding binding = (ResponsivePersonBinding) fragment.binding;
        binding.responsivePersonTvName1.setText(info.name);
        binding.responsivePersonTvName2.setText(info.name);
        binding.responsivePersonTvPositionTitle1.setText(info.title);
        binding.responsivePersonTvPositionTitle2.setText(info.title);
        if (info.mediaUrl != null && info.mediaUrl.length() > 0) {
            Glide.with(fragment).load(info.mediaUrl).into(binding.responsivePersonImvAvatar);
            Glide.with(fragment).load(info.mediaUrl).into(binding.responsivePersonImvAvatarNew);
        }
    }
}
