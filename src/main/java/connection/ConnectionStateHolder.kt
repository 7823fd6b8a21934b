package connection

import com.evvirel.mvp.android.proxy.RoutedManagerState

/** A route's state while its connect runs: RoutedManagerState, whose connectDeferred settles with the outcome. */
typealias ConnectionStateHolder = RoutedManagerState
