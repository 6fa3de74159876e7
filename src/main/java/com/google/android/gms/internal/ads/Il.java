/*
 * Forwards three callbacks to the sink given as eventSink: L0 sends an nt event holding a message
 * and code, and p and q send qi events with codes 5 and 6.
 */
package com.google.android.gms.internal.ads;

public final class Il implements Z9 {
    public final Ai n;
    public final Wc o;
    public final String p;
    public final String q;

    public Il(Ai eventSink, Ws ws) {
        this.n = eventSink;
        this.o = ws.l;
        this.p = ws.j;
        this.q = ws.k;
    }

    @Override
    public final void L0(Wc wc) {
        // A configured error replaces the reported one
        Wc configured = this.o;
        if (configured != null) {
            wc = configured;
        }
        // With neither a configured nor a reported error, the event carries an empty message and
        // code 1.
        String message = "";
        int code = 1;
        if (wc != null) {
            message = wc.n;
            code = wc.o;
        }
        this.n.u1(new nt(new Nc(message, code), this.p, this.q, 12, false));
    }

    @Override
    public final void p() {
        this.n.u1(new qi(5));
    }

    @Override
    public final void q() {
        this.n.u1(new qi(6));
    }
}
