package app.media;

import androidx.media3.common.Metadata;

import d5.m_2;

import java.util.List;

import w4.h0_2;
import w4.h1_2;
import w4.j0_2;
import w4.j1_2;
import w4.k1_2;
import w4.p_2;
import w4.q0_2;
import w4.s0_2;
import w4.t0_2;
import w4.u0_2;
import w4.v0_2;

/**
 * Every player callback is implemented as a no-op, so registering this listener reacts to no event
 * at all. To handle one event, override just that method and leave the rest empty.
 */
public final class EmptyPlayerListener implements u0_2 {
    @Override
    public final void F() {
    }

    @Override
    public final void a(final int n) {
    }

    @Override
    public final void C(final int n) {
    }

    @Override
    public final void M(final int n, final int n2) {
    }

    @Override
    public final void u(final boolean b) {
    }

    @Override
    public final void h(final boolean b) {
    }

    /**
     * Player errors delivered here are dropped, with nothing logged or shown. The same holds for
     * w().
     */
    @Override
    public final void t(final m_2 error) {
    }

    @Override
    public final void y(final int n) {
    }

    @Override
    public final void O() {
    }

    @Override
    public final void G(final boolean b) {
    }

    @Override
    public final void J(final h1_2 value) {
    }

    @Override
    public final void B() {
    }

    @Override
    public final void E(final Metadata metadata) {
    }

    @Override
    public final void N(final s0_2 value) {
    }

    @Override
    public final void s(final j1_2 value) {
    }

    @Override
    public final void o(final int n) {
    }

    @Override
    public final void H(final List list) {
    }

    @Override
    public final void R(final boolean b) {
    }

    @Override
    public final void d(final int n, final v0_2 first, final v0_2 second) {
    }

    @Override
    public final void D(final q0_2 value) {
    }

    @Override
    public final void g(final p_2 value) {
    }

    @Override
    public final void k(final int n, final boolean b) {
    }

    @Override
    public final void x(final int n, final boolean b) {
    }

    @Override
    public final void I(final int n, final boolean b) {
    }

    @Override
    public final void P(final j0_2 value) {
    }

    @Override
    public final void w(final m_2 error) {
    }

    @Override
    public final void K(final t0_2 value) {
    }

    @Override
    public final void L(final y4.c_2 value) {
    }

    @Override
    public final void b(final k1_2 value) {
    }

    @Override
    public final void v(final h0_2 item, final int n) {
    }
}
