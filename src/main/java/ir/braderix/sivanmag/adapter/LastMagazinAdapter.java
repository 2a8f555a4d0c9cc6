/*
 * Supplies ViewPager pages from a mixed list of Magazine and MonthNashriyeModel objects, each page
 * showing a title, a date and an image. instantiateItem converts either kind into a TitleDateModel
 * for the binding and picks the image folder by kind, then adds the page root to the container and
 * returns that root as the page key. isViewFromObject and destroyItem rely on that key being the
 * view itself.
 */
package ir.braderix.sivanmag.adapter;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

import ir.braderix.sivanmag.R;
import ir.braderix.sivanmag.databinding.TemplateHomeSliderBinding;
import ir.braderix.sivanmag.models.Magazine;
import ir.braderix.sivanmag.models.MonthNashriyeModel;
import ir.braderix.sivanmag.models.TitleDateModel;
import ir.braderix.sivanmag.recyclerViewTools.GeneralAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class LastMagazinAdapter extends PagerAdapter {
    private List<Object> mainList = new ArrayList<>();
    private GeneralAdapterTools generalAdapterTools;
    private String uploadUrl;

    public LastMagazinAdapter(List<Object> mainList, String uploadUrl) {
        this.mainList = mainList;
        this.uploadUrl = uploadUrl;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        TemplateHomeSliderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.template_home_slider, container, false);
        SimpleDraweeView img = binding.getRoot().findViewById(R.id.img1);
        // Magazine uses getPersianDate and the cmagazine folder, while MonthNashriyeModel uses
        // getDate and the magazine folder; an object of any other type gets neither text nor
        // image.
        if (mainList.get(position)instanceof Magazine){
            Magazine m=(Magazine)mainList.get(position);

            binding.setItem(new TitleDateModel(m.getTitle(),m.getPersianDate()));
            // For example, uploadUrl "base/" and image "m.jpg" load
            // "base/cmagazine-500x500/m.jpg".
            img.setImageURI(Uri.parse(uploadUrl + "cmagazine-500x500/" + m.getImage()));
        }
        if (mainList.get(position)instanceof MonthNashriyeModel){
            MonthNashriyeModel m=(MonthNashriyeModel)mainList.get(position);

            binding.setItem(new TitleDateModel(m.getTitle(),m.getDate()));
            img.setImageURI(Uri.parse(uploadUrl + "magazine-500x500/" + m.getImage()));
        }

        // The click reports the position this page was created for, captured here, not a value
        // looked up at tap time.
        binding.getRoot().setOnClickListener(view -> {
            if (generalAdapterTools != null) {
                generalAdapterTools.onItemClick(view, position);
            }
        });
        binding.executePendingBindings();
        // PagerAdapter expects instantiateItem to add the page to the container itself.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // the base implementation throws UnsupportedOperationException, so it is not called
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mainList.size();
    }

    public void setGeneralAdapterTools(GeneralAdapterTools generalAdapterTools) {
        this.generalAdapterTools = generalAdapterTools;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the root view as the key, so an identity comparison matches a
        // page to its view.
        return view == object;
    }
}
