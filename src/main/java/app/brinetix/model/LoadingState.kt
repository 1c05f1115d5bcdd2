/*
 * Marks whether data is still loading or has finished loading.
 */
package app.brinetix.model

enum class LoadingState { Loading, Loaded }
