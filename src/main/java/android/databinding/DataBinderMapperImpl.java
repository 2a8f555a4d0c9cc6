/*
 * Maps Android layout resource ids and view tags to data binding objects, and maps numeric
 * binding-property ids to their names. getDataBinder takes a layout id from the app's R.layout
 * constants, checks that the root view carries the matching tag string, and constructs the binding
 * class for that layout. getLayoutId does the reverse step, turning such a tag string back into
 * the layout id, and convertBrIdToString reads a separate id-to-name table. Both tables live in
 * private static nested classes, so each is filled once, the first time its method touches it, and
 * is only read after that. The tag strings in the switch and in the layout table must stay
 * identical, or a tag accepted by one would be rejected by, or unknown to, the other.
 */
package android.databinding;

import android.util.SparseArray;

import java.util.HashMap;

/**
 * Package-private, so only code in android.databinding can name it directly. It overrides four
 * lookup methods of DataBinderMapper and keeps no instance state, so every instance gives the same
 * answers.
 */
class DataBinderMapperImpl extends android.databinding.DataBinderMapper {

    /**
     * Constructing an instance loads neither lookup table; each table loads only when its own
     * method first reads it.
     */
    public DataBinderMapperImpl() {}

    /**
     * Returns a new binding when layoutId names one of the 47 layouts in the switch and the view's
     * tag equals "layout/<layout name>_0". For any other layoutId it returns null without reading
     * the tag. For example, R.layout.fragment_home with a root view tagged
     * "layout/fragment_home_0" yields a FragmentHomeBinding built from bindingComponent and view.
     * The same id with the tag "layout/fragment_learn_0" throws IllegalArgumentException.
     */
    @Override
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        // Each case label is a compile-time layout constant, and each case block ends in a return
        // or a throw, so no case falls through into the next.
        switch(layoutId) {
            // activity_main is the only activity layout here. The other 46 cases are 25 fragment_
            // layouts and 21 template_ layouts, and all 47 follow the same three steps: read the
            // tag, reject null, compare the exact string.
            case ir.braderix.sivanmag.R.layout.activity_main: {
                // The tag is read only after the layout id has matched, so views passed with
                // unknown layout ids are never inspected.
                final Object tag = view.getTag();
                // A missing tag throws a plain RuntimeException, while a wrong tag below throws
                // IllegalArgumentException, which is a subclass of it. A caller that catches only
                // IllegalArgumentException therefore sees the mismatch case but not this one.
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                // The literal is the receiver of equals, so a tag of any type can be compared
                // without a cast. A non-String tag, or a string with a different case or suffix
                // such as "layout/activity_main_1", is not equal and falls through to the throw.
                if ("layout/activity_main_0".equals(tag)) {
                    // A new binding is constructed on every call that passes the check. Nothing is
                    // cached here, so two calls with the same view give two distinct instances.
                    return new ir.braderix.sivanmag.databinding.ActivityMainBinding(bindingComponent, view);
                }
                // The message concatenates the received tag through its toString, so the error
                // shows both the expected layout name and the actual tag.
                throw new java.lang.IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.fragment_about_us: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/fragment_about_us_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.FragmentAboutUsBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.fragment_azmayesh_form: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/fragment_azmayesh_form_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.FragmentAzmayeshFormBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_azmayesh_form is invalid. Received: " + tag);
            }
            // Exact equality keeps layouts that share a prefix apart. A view tagged
            // "layout/fragment_azmayesh_form_0" that arrives with the
            // fragment_azmayesh_form_detail id throws here instead of producing the shorter
            // layout's binding.
            case ir.braderix.sivanmag.R.layout.fragment_azmayesh_form_detail: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/fragment_azmayesh_form_detail_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.FragmentAzmayeshFormDetailBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_azmayesh_form_detail is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.fragment_azmayesh_list: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/fragment_azmayesh_list_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.FragmentAzmayeshListBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_azmayesh_list is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.fragment_azmayeshga: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/fragment_azmayeshga_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.FragmentAzmayeshgaBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_azmayeshga is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.fragment_beton_form_detail: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/fragment_beton_form_detail_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.FragmentBetonFormDetailBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_beton_form_detail is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.fragment_beton_gharardad: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/fragment_beton_gharardad_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.FragmentBetonGharardadBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_beton_gharardad is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.fragment_blog_detail: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/fragment_blog_detail_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.FragmentBlogDetailBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_blog_detail is invalid. Received: " + tag);
            }
            // fragment_blog_lab_detail and fragment_blog_detail (the case above) have distinct
            // tags and distinct binding classes. A view tagged for one but passed with the other's
            // id throws rather than binding the wrong class.
            case ir.braderix.sivanmag.R.layout.fragment_blog_lab_detail: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/fragment_blog_lab_detail_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.FragmentBlogLabDetailBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_blog_lab_detail is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.fragment_comment: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/fragment_comment_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.FragmentCommentBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.fragment_contact_us: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/fragment_contact_us_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.FragmentContactUsBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.fragment_home: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/fragment_home_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.FragmentHomeBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.fragment_latest_news: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/fragment_latest_news_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.FragmentLatestNewsBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_latest_news is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.fragment_learn: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/fragment_learn_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.FragmentLearnBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_learn is invalid. Received: " + tag);
            }
            // fragment_mohasebe1 through fragment_mohasebe4 are four separate layout ids with four
            // separate binding classes. The digit is part of each tag, so each case accepts only
            // its own tag.
            case ir.braderix.sivanmag.R.layout.fragment_mohasebe1: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/fragment_mohasebe1_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.FragmentMohasebe1Binding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_mohasebe1 is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.fragment_mohasebe2: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/fragment_mohasebe2_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.FragmentMohasebe2Binding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_mohasebe2 is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.fragment_mohasebe3: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/fragment_mohasebe3_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.FragmentMohasebe3Binding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_mohasebe3 is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.fragment_mohasebe4: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/fragment_mohasebe4_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.FragmentMohasebe4Binding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_mohasebe4 is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.fragment_month_nashriye: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/fragment_month_nashriye_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.FragmentMonthNashriyeBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_month_nashriye is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.fragment_nashriye: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/fragment_nashriye_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.FragmentNashriyeBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_nashriye is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.fragment_nashriye_detail: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/fragment_nashriye_detail_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.FragmentNashriyeDetailBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_nashriye_detail is invalid. Received: " + tag);
            }
            // fragment_peygiri has no digit in its tag, while fragment_peygiri2 to
            // fragment_peygiri4 do. So "layout/fragment_peygiri_0" is accepted in this case and in
            // no other.
            case ir.braderix.sivanmag.R.layout.fragment_peygiri: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/fragment_peygiri_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.FragmentPeygiriBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_peygiri is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.fragment_peygiri2: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/fragment_peygiri2_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.FragmentPeygiri2Binding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_peygiri2 is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.fragment_peygiri3: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/fragment_peygiri3_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.FragmentPeygiri3Binding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_peygiri3 is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.fragment_peygiri4: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/fragment_peygiri4_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.FragmentPeygiri4Binding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for fragment_peygiri4 is invalid. Received: " + tag);
            }
            // template_azmayesh, template_azmayesh_ba and template_azmayesh_item are three layouts
            // under one prefix. Because the comparison is whole-string equality, the tag
            // "layout/template_azmayesh_0" satisfies only this first case.
            case ir.braderix.sivanmag.R.layout.template_azmayesh: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/template_azmayesh_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.TemplateAzmayeshBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for template_azmayesh is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.template_azmayesh_ba: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/template_azmayesh_ba_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.TemplateAzmayeshBaBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for template_azmayesh_ba is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.template_azmayesh_item: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/template_azmayesh_item_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.TemplateAzmayeshItemBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for template_azmayesh_item is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.template_comment: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/template_comment_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.TemplateCommentBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for template_comment is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.template_contact_page_item: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/template_contact_page_item_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.TemplateContactPageItemBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for template_contact_page_item is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.template_eftekharat: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/template_eftekharat_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.TemplateEftekharatBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for template_eftekharat is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.template_gharardad: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/template_gharardad_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.TemplateGharardadBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for template_gharardad is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.template_home_slider: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/template_home_slider_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.TemplateHomeSliderBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for template_home_slider is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.template_key_word: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/template_key_word_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.TemplateKeyWordBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for template_key_word is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.template_learn: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/template_learn_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.TemplateLearnBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for template_learn is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.template_nashriye: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/template_nashriye_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.TemplateNashriyeBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for template_nashriye is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.template_nashriye_head: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/template_nashriye_head_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.TemplateNashriyeHeadBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for template_nashriye_head is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.template_nashriye_item: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/template_nashriye_item_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.TemplateNashriyeItemBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for template_nashriye_item is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.template_news_horizontal_item: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/template_news_horizontal_item_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.TemplateNewsHorizontalItemBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for template_news_horizontal_item is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.template_news_item: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/template_news_item_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.TemplateNewsItemBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for template_news_item is invalid. Received: " + tag);
            }
            // template_news_lab_horizontal_item differs from template_news_horizontal_item only by
            // the lab_ part, and each case accepts only its own full tag string.
            case ir.braderix.sivanmag.R.layout.template_news_lab_horizontal_item: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/template_news_lab_horizontal_item_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.TemplateNewsLabHorizontalItemBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for template_news_lab_horizontal_item is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.template_not_paid: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/template_not_paid_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.TemplateNotPaidBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for template_not_paid is invalid. Received: " + tag);
            }
            // template_paid and template_not_paid differ only by not_. Since the comparison is
            // whole-string equality, "layout/template_paid_0" never satisfies the
            // template_not_paid check, and the reverse also holds.
            case ir.braderix.sivanmag.R.layout.template_paid: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/template_paid_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.TemplatePaidBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for template_paid is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.template_partner: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/template_partner_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.TemplatePartnerBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for template_partner is invalid. Received: " + tag);
            }
            case ir.braderix.sivanmag.R.layout.template_report: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/template_report_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.TemplateReportBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for template_report is invalid. Received: " + tag);
            }
            // template_team is the last case. Any layout id not matched by this point leaves the
            // switch and reaches the return null below.
            case ir.braderix.sivanmag.R.layout.template_team: {
                final Object tag = view.getTag();
                if(tag == null) {
                    throw new java.lang.RuntimeException("view must have a tag");
                }
                if ("layout/template_team_0".equals(tag)) {
                    return new ir.braderix.sivanmag.databinding.TemplateTeamBinding(bindingComponent, view);
                }
                throw new java.lang.IllegalArgumentException("The tag for template_team is invalid. Received: " + tag);
            }
        }
        // Reached only for layout ids absent from the switch. Android resource ids are nonzero, so
        // the 0 that getLayoutId returns for an unknown tag lands here. Callers must treat null as
        // "no binding for that layout".
        return null;
    }

    /**
     * Takes several views instead of one, and returns null for every argument. None of the 47
     * layouts handled by the single-view overload can be bound through this method.
     */
    @Override
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        return null;
    }

    /**
     * Converts a tag string of the form "layout/<layout name>_0" back to its layout id, the
     * inverse of the tag check in getDataBinder. getLayoutId("layout/fragment_home_0") returns
     * R.layout.fragment_home, while getLayoutId("layout/fragment_home") or any other unlisted
     * string returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map, so the lookup table is not loaded on this
        // path.
        if (tag == null) {
            return 0;
        }
        // The first read of InnerLayoutIdLookup.sKeys runs that class's static block, which stores
        // all 47 entries before get runs. Later calls reuse the filled map.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // get returns an Integer. Checking for null before unboxing is what turns a missing key
        // into 0 instead of a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the property name stored for a numeric id: 52 gives "title" and 0 gives "_all". Ids
     * outside 0 to 58, including negatives, have no entry, so SparseArray.get returns null, and
     * that null is passed to the caller unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call loads InnerBrLookup and runs its static block. This never loads
        // InnerLayoutIdLookup, so neither table is built until its own method is used.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Holds the id-to-name table for convertBrIdToString. As a nested static class, its table is
     * built when the class is first initialized, not when DataBinderMapperImpl is constructed.
     */
    private static class InnerBrLookup {
        /**
         * SparseArray maps int keys to values without boxing the key. The capacity of 73 is only
         * the starting size; the block below stores 59 entries, for ids 0 to 58.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(73);

        static {
            // Keys go in ascending order from 0 to 58, and the names after "_all" are sorted
            // alphabetically, so id order follows name order: "bedehi" is 1 and "year" is 58.
            sKeys.put(0, "_all");
            sKeys.put(1, "bedehi");
            sKeys.put(2, "bedehi2");
            sKeys.put(3, "building");
            sKeys.put(4, "categoryName");
            sKeys.put(5, "commentCount");
            sKeys.put(6, "content");
            sKeys.put(7, "contractDetail");
            sKeys.put(8, "count");
            sKeys.put(9, "date");
            sKeys.put(10, "desc");
            sKeys.put(11, "desc2");
            sKeys.put(12, "empty");
            sKeys.put(13, "emptyAddress");
            sKeys.put(14, "emptyBlog");
            sKeys.put(15, "emptyEmail");
            sKeys.put(16, "emptyHonor");
            sKeys.put(17, "emptyPhone");
            sKeys.put(18, "emptyTeam");
            // finalPrice and finalPrice2 are separate entries with consecutive ids 19 and 20. The
            // same pattern holds for sumPaid/sumPaid2 (48, 49) and totalDiscount/totalDiscount2
            // (53, 54).
            sKeys.put(19, "finalPrice");
            sKeys.put(20, "finalPrice2");
            sKeys.put(21, "frame");
            sKeys.put(22, "hasAZ");
            sKeys.put(23, "hasGH");
            sKeys.put(24, "id");
            sKeys.put(25, "image");
            sKeys.put(26, "item");
            sKeys.put(27, "itemDetail");
            sKeys.put(28, "keys");
            sKeys.put(29, "link");
            sKeys.put(30, "loader");
            sKeys.put(31, "logo");
            sKeys.put(32, "magCount");
            sKeys.put(33, "notPaid");
            sKeys.put(34, "number");
            sKeys.put(35, "pdf");
            sKeys.put(36, "pdfName");
            sKeys.put(37, "persianDate");
            sKeys.put(38, "postsTitle");
            sKeys.put(39, "priceFormat");
            // report1 to report6 take ids 40 to 45, and the plural reports follows at 46. This is
            // because digits sort before the letter s in the alphabetical order these ids follow.
            sKeys.put(40, "report1");
            sKeys.put(41, "report2");
            sKeys.put(42, "report3");
            sKeys.put(43, "report4");
            sKeys.put(44, "report5");
            sKeys.put(45, "report6");
            sKeys.put(46, "reports");
            sKeys.put(47, "status");
            sKeys.put(48, "sumPaid");
            sKeys.put(49, "sumPaid2");
            sKeys.put(50, "tedadM");
            sKeys.put(51, "text");
            sKeys.put(52, "title");
            sKeys.put(53, "totalDiscount");
            sKeys.put(54, "totalDiscount2");
            sKeys.put(55, "totalPrice");
            sKeys.put(56, "userPaid");
            sKeys.put(57, "visitCount");
            // year, at 58, is the highest id, so convertBrIdToString returns null for any id of 59
            // or more.
            sKeys.put(58, "year");
        }
    }

    /**
     * Holds the tag-to-layout-id table for getLayoutId. Like InnerBrLookup, it is initialized on
     * the first read of its field, which happens only when getLayoutId receives a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The capacity of 53 only sizes the table at the start. The block stores 47 entries, one
         * per switch case in getDataBinder, and a HashMap grows if more are added, so lookups stay
         * correct either way.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

        static {
            // Insertion order is not alphabetical and has no effect, because a HashMap lookup
            // depends only on the key. Each key appears once, so no put replaces an earlier one.
            // Every key must equal the literal in the matching getDataBinder case, or getLayoutId
            // and getDataBinder would disagree about which tag belongs to which layout.
            sKeys.put("layout/template_partner_0", ir.braderix.sivanmag.R.layout.template_partner);
            sKeys.put("layout/fragment_beton_gharardad_0", ir.braderix.sivanmag.R.layout.fragment_beton_gharardad);
            sKeys.put("layout/template_report_0", ir.braderix.sivanmag.R.layout.template_report);
            sKeys.put("layout/template_comment_0", ir.braderix.sivanmag.R.layout.template_comment);
            sKeys.put("layout/template_nashriye_0", ir.braderix.sivanmag.R.layout.template_nashriye);
            sKeys.put("layout/fragment_about_us_0", ir.braderix.sivanmag.R.layout.fragment_about_us);
            sKeys.put("layout/template_eftekharat_0", ir.braderix.sivanmag.R.layout.template_eftekharat);
            sKeys.put("layout/template_key_word_0", ir.braderix.sivanmag.R.layout.template_key_word);
            sKeys.put("layout/template_paid_0", ir.braderix.sivanmag.R.layout.template_paid);
            sKeys.put("layout/fragment_azmayesh_form_detail_0", ir.braderix.sivanmag.R.layout.fragment_azmayesh_form_detail);
            sKeys.put("layout/template_news_item_0", ir.braderix.sivanmag.R.layout.template_news_item);
            sKeys.put("layout/fragment_learn_0", ir.braderix.sivanmag.R.layout.fragment_learn);
            sKeys.put("layout/template_team_0", ir.braderix.sivanmag.R.layout.template_team);
            sKeys.put("layout/fragment_home_0", ir.braderix.sivanmag.R.layout.fragment_home);
            sKeys.put("layout/fragment_peygiri2_0", ir.braderix.sivanmag.R.layout.fragment_peygiri2);
            sKeys.put("layout/fragment_peygiri3_0", ir.braderix.sivanmag.R.layout.fragment_peygiri3);
            sKeys.put("layout/fragment_peygiri4_0", ir.braderix.sivanmag.R.layout.fragment_peygiri4);
            sKeys.put("layout/template_news_lab_horizontal_item_0", ir.braderix.sivanmag.R.layout.template_news_lab_horizontal_item);
            sKeys.put("layout/fragment_azmayeshga_0", ir.braderix.sivanmag.R.layout.fragment_azmayeshga);
            sKeys.put("layout/template_gharardad_0", ir.braderix.sivanmag.R.layout.template_gharardad);
            sKeys.put("layout/template_azmayesh_0", ir.braderix.sivanmag.R.layout.template_azmayesh);
            sKeys.put("layout/fragment_month_nashriye_0", ir.braderix.sivanmag.R.layout.fragment_month_nashriye);
            sKeys.put("layout/template_azmayesh_ba_0", ir.braderix.sivanmag.R.layout.template_azmayesh_ba);
            sKeys.put("layout/template_contact_page_item_0", ir.braderix.sivanmag.R.layout.template_contact_page_item);
            sKeys.put("layout/fragment_nashriye_detail_0", ir.braderix.sivanmag.R.layout.fragment_nashriye_detail);
            sKeys.put("layout/template_azmayesh_item_0", ir.braderix.sivanmag.R.layout.template_azmayesh_item);
            sKeys.put("layout/fragment_latest_news_0", ir.braderix.sivanmag.R.layout.fragment_latest_news);
            sKeys.put("layout/fragment_beton_form_detail_0", ir.braderix.sivanmag.R.layout.fragment_beton_form_detail);
            sKeys.put("layout/template_home_slider_0", ir.braderix.sivanmag.R.layout.template_home_slider);
            sKeys.put("layout/fragment_blog_lab_detail_0", ir.braderix.sivanmag.R.layout.fragment_blog_lab_detail);
            // The key "layout/activity_main_0" maps to the same id that the first switch case in
            // getDataBinder checks, so the two lookups agree for this layout.
            sKeys.put("layout/activity_main_0", ir.braderix.sivanmag.R.layout.activity_main);
            sKeys.put("layout/template_learn_0", ir.braderix.sivanmag.R.layout.template_learn);
            sKeys.put("layout/fragment_blog_detail_0", ir.braderix.sivanmag.R.layout.fragment_blog_detail);
            sKeys.put("layout/template_nashriye_head_0", ir.braderix.sivanmag.R.layout.template_nashriye_head);
            sKeys.put("layout/template_nashriye_item_0", ir.braderix.sivanmag.R.layout.template_nashriye_item);
            sKeys.put("layout/template_not_paid_0", ir.braderix.sivanmag.R.layout.template_not_paid);
            sKeys.put("layout/fragment_peygiri_0", ir.braderix.sivanmag.R.layout.fragment_peygiri);
            sKeys.put("layout/fragment_contact_us_0", ir.braderix.sivanmag.R.layout.fragment_contact_us);
            sKeys.put("layout/fragment_comment_0", ir.braderix.sivanmag.R.layout.fragment_comment);
            sKeys.put("layout/fragment_nashriye_0", ir.braderix.sivanmag.R.layout.fragment_nashriye);
            sKeys.put("layout/fragment_azmayesh_form_0", ir.braderix.sivanmag.R.layout.fragment_azmayesh_form);
            sKeys.put("layout/fragment_azmayesh_list_0", ir.braderix.sivanmag.R.layout.fragment_azmayesh_list);
            sKeys.put("layout/fragment_mohasebe1_0", ir.braderix.sivanmag.R.layout.fragment_mohasebe1);
            sKeys.put("layout/fragment_mohasebe2_0", ir.braderix.sivanmag.R.layout.fragment_mohasebe2);
            sKeys.put("layout/fragment_mohasebe3_0", ir.braderix.sivanmag.R.layout.fragment_mohasebe3);
            sKeys.put("layout/fragment_mohasebe4_0", ir.braderix.sivanmag.R.layout.fragment_mohasebe4);
            // This is the last entry. A layout added to the switch without a line here would still
            // bind through getDataBinder, but getLayoutId would return 0 for its tag.
            sKeys.put("layout/template_news_horizontal_item_0", ir.braderix.sivanmag.R.layout.template_news_horizontal_item);
        }
    }
}
