package app.pin;

/** Hilt injector of PinFragment; the fragment component implements it. */
public interface GarnoToRepository {
}
