package com.google.firebase.components;

import java.util.List;

/**
 * Stand-in for Firebase's component registrar interface (Firebase is not rebuilt here): a
 * registrar lists the components it provides.
 */
public interface ComponentRegistrar {
    List getComponents();
}
