package cpm;

import java.lang.reflect.Method;

/** Key pairing an object with a method.
  */
class LinkKey extends Pair<Object,Method> {
	LinkKey(Object src, Method m) {
		super(src, m);
	}
}
