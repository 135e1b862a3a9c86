/*
 * Gson TypeToken that keeps the List of OutcomeEntity element type at runtime.
 */
package app.dormevia;

import au.com.dortelio.entity.OutcomeEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class OutcomeListTypeToken extends TypeToken<List<? extends OutcomeEntity>> {
}
