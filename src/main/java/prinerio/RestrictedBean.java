package prinerio;

/**
Indicates that a bean will only be added to a box if the box itself is also meant to contain the bean.
*/
public interface RestrictedBean
{}
