package rq;

import java.util.ArrayList;
import java.util.List;

import nq.Element;
import oq.Listener;

/** An Element keeping its listeners in a list. */
public class ElementImpl implements Element {
    public final List<Listener> listeners = new ArrayList<>();
}
