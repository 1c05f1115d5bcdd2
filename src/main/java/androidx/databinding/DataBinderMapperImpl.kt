/*
 * Picks the binding class for a layout id when the data binding runtime asks. Only dailog_layout
 * and dailog_filter get one, each built over the root view that was already inflated. Every other
 * layout yields null.
 */
package androidx.databinding

import android.view.View
import app.databinding.DialogLayoutBinding
import app.databinding.FilterDialogBinding
import com.robortgabriel.sdahymns.R

/** The app's binding classes by layout, as the data binding build step would have generated. */
class DataBinderMapperImpl : DataBinderMapper() {

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.dailog_layout -> DialogLayoutBinding(component, view)
            R.layout.dailog_filter -> FilterDialogBinding(component, view)
            else -> null
        }

    /**
     * Requests that come with several root views always get null, so no binding is made for them.
     */
    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

    /**
     * Tag lookups always answer 0, so a view's tag never resolves to a layout here.
     */
    override fun getLayoutId(tag: String?) = 0

    override fun convertBrIdToString(id: Int): String? = null
}
