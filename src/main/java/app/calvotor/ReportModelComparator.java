package app.calvotor;

import au.com.dortelio.domain.model.ReportModel;

import us.e_2;

import vs.k_2;

public final class ReportModelComparator extends k_2 implements e_2 {

    public static final ReportModelComparator INSTANCE = new ReportModelComparator(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Orders reports by child name, ignoring case. A missing name on either side
        // counts as "", so "amy" against null gives a positive result.
        ReportModel first = (ReportModel) obj;
        ReportModel second = (ReportModel) obj2;
        String firstChild = first != null ? first.child : null;
        if (firstChild == null) {
            firstChild = "";
        }
        String secondChild = second != null ? second.child : null;
        if (secondChild == null) {
            secondChild = "";
        }
        return Integer.valueOf(firstChild.compareToIgnoreCase(secondChild));
    }

    public ReportModelComparator(int i) {
        super(i);
    }
}
