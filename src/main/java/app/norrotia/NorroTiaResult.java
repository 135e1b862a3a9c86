/*
 * Holds a result string and a message as final fields, with value equality over both, a hash
 * combining them, and a readable toString.
 */
package app.norrotia;

import com.google.android.gms.internal.ads.jb1;

import util.JsonUtils;

public final class NorroTiaResult {
  public final String result;
  public final String message;

  public NorroTiaResult(String str, String str2) {
    this.result = str;
    this.message = str2;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NorroTiaResult)) {
      return false;
    }
    NorroTiaResult norroTiaResult = (NorroTiaResult) obj;
    return jb1.a(this.result, norroTiaResult.result) && jb1.a(this.message, norroTiaResult.message);
  }

  @Override
  public int hashCode() {
    // Uses the usual 31-multiplier combination. A null message contributes 0, so ("ok", null)
    // hashes to "ok".hashCode() * 31.
    int i = this.result.hashCode() * 31;
    String str = this.message;
    return i + (str == null ? 0 : str.hashCode());
  }

  @Override
  public String toString() {
    return JsonUtils.buildString(new StringBuilder("NorroTiaResult(result=").append(this.result).append(", message="), this.message, ")");
  }
}
