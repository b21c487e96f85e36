package di

/** A feature's own Dagger component, which the feature's screen builds and holds (featureComponent()). */
interface FeatureComponent
