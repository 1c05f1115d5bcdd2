package androidx.databinding

/** The component interface that the data binding build step generates; the app has no binding adapters. */
interface DataBindingComponent
