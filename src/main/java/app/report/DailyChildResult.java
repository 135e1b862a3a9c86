/*
 * Value holder that pairs a list of ReportModel children with an isUpdate flag; equality, hashing
 * and text all use both fields.
 */
package app.report;

import com.google.android.gms.internal.ads.jb1;

import java.util.ArrayList;
import java.util.List;

public final class DailyChildResult
{
    public final List<au.com.dortelio.domain.model.ReportModel> children;
    public final boolean isUpdate;

    public DailyChildResult(ArrayList children, boolean isUpdate)
    {
        // The list is stored as passed and not copied, so later changes to it show through this
        // object.
        this.children = children;
        this.isUpdate = isUpdate;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        else
        {
            if (obj instanceof DailyChildResult)
            {
                DailyChildResult object = (DailyChildResult) obj;
                if (jb1.a(this.children, object.children))
                {
                    return this.isUpdate == object.isUpdate;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode()
    {
        // A null list hashes as 0. For example, children null and isUpdate true give 0 * 31 + 1 =
        // 1.
        int result = children == null ? 0 : children.hashCode();
        result = result * 31 + (isUpdate ? 1 : 0);
        return result;
    }

    @Override
    public final String toString()
    {
        return "DailyChildResult(child=" + children + ", isUpdate=" + isUpdate + ')';
    }
}
