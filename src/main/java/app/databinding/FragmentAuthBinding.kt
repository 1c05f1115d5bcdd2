/*
 * Binds the views of the sign-in screen from fragment_auth. These are a close button, name and
 * number fields with their input layouts, email and password fields, and the submit, password
 * login and Google buttons. Only the static inflate builds an instance: it inflates the layout,
 * looks up each view once and passes them in the constructor's order.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputLayout
import com.robortgabriel.sdahymns.R

/** The views of fragment_auth, as view binding would give them. */
class FragmentAuthBinding private constructor(
    private val rootView: View,
    @JvmField val closeBtn: Button,
    @JvmField val nameLayout: TextInputLayout,
    @JvmField val fullName: EditText,
    @JvmField val numberLayout: TextInputLayout,
    @JvmField val number: EditText,
    @JvmField val email: EditText,
    @JvmField val password: EditText,
    @JvmField val submitBtn: Button,
    @JvmField val passwordLoginBtn: Button,
    @JvmField val googleBtn: Button,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentAuthBinding {
            // With attachToParent true and a parent given, inflate returns the parent, so the
            // lookups below search the parent.
            val root = inflater.inflate(R.layout.fragment_auth, parent, attachToParent)
            // These arguments are positional and must follow the constructor's parameter order.
            // Two views of the same type swapped here would still compile but bind the wrong
            // fields.
            return FragmentAuthBinding(
                root,
                root.findViewById(R.id.closeBtn),
                root.findViewById(R.id.nameLayout),
                root.findViewById(R.id.fullName),
                root.findViewById(R.id.numberLayout),
                root.findViewById(R.id.number),
                root.findViewById(R.id.email),
                root.findViewById(R.id.password),
                root.findViewById(R.id.submitBtn),
                root.findViewById(R.id.passwordLoginBtn),
                root.findViewById(R.id.googleBtn),
            )
        }
    }
}
