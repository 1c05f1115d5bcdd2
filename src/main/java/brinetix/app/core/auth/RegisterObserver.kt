package brinetix.app.core.auth

import androidx.lifecycle.Observer
import com.robortgabriel.sdahymns.authentication.FragmentAuth

/** Acts on a registration's outcome as SignInObserver does on a sign-in's. */
class RegisterObserver<T>(fragment: FragmentAuth) : Observer<T> by SignInObserver(fragment)
