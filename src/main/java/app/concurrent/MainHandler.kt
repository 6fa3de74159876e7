/*
 * Holds one Android Handler, fixed at construction, as a single value.
 */
package app.concurrent

import android.os.Handler

class MainHandler(val handler: Handler)
