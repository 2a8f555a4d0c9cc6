package ir.braderix.sivanmag.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Build;
import android.text.Html;

import com.google.gson.annotations.SerializedName;

import ir.braderix.sivanmag.BR;
import ir.braderix.sivanmag.utilities.PriceFormat;

/**
 * One experiment entry. count is not serialized from JSON and is set locally through setCount.
 */
public class AzmayeshModel extends BaseObservable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("work_days")
    private String workDays;
    @SerializedName("min_price")
    private int minPrice;
    @SerializedName("detail")
    private String detail;
    private long count;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getWorkDays() {
        return workDays;
    }

    public int getMinPrice() {
        return minPrice;
    }

    /**
     * Formats minPrice with a Persian "base price" prefix and a toman suffix.
     */
    public String getMinPrice2() {
        return new PriceFormat().getPrice(minPrice,"قیمت پایه :","تومان");
    }

    /**
     * Null or empty detail yields an empty string. Otherwise the HTML-stripped text is returned and
     * the field keeps the HTML, so each call reads the same.
     */
    public String getDetail() {
        if(detail == null || detail.isEmpty())return "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return Html.fromHtml(detail,Html.FROM_HTML_MODE_LEGACY).toString();
        else
            return Html.fromHtml(detail).toString();
    }

    /**
     * Example: a count of 3 and a minPrice of 150000 give 450000. Multiplying by the long count
     * keeps the result in long arithmetic.
     */
    @Bindable
    public long getTotalPrice() {
        return count * minPrice;
    }

    @Bindable
    public long getCount() {
        return count;
    }

    /**
     * Notifies the count binding and the totalPrice binding, which is derived from count.
     */
    public void setCount(long count) {
        this.count = count;
        notifyPropertyChanged(BR.count);
        notifyPropertyChanged(BR.totalPrice);
    }
}
