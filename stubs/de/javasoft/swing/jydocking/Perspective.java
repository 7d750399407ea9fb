// Stand-in for the commercial docking add-on's perspective (not served by any registry): a named layout,
// kept as the list of dock steps it was given (view, view it splits, region, share of the new region).
package de.javasoft.swing.jydocking;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class Perspective {

	/** One dock step; target null for the first view of a port. */
	public static class Dock {
		public final IDockable dockable;
		public final IDockable target;
		public final String region;
		public final float ratio;

		Dock(IDockable dockable, IDockable target, String region, float ratio) {
			this.dockable = dockable;
			this.target = target;
			this.region = region;
			this.ratio = ratio;
		}
	}

	/** The dock steps of a layout, in the order they were given. */
	public static class Model {
		final List<Dock> docks = new ArrayList<Dock>();

		public IDockable[] getDockables() {
			Set<IDockable> set = new LinkedHashSet<IDockable>();
			for (Dock d : docks) {
				set.add(d.dockable);
			}
			return set.toArray(new IDockable[0]);
		}

		public List<Dock> getDocks() {
			return docks;
		}

		public void add(IDockable dockable, IDockable target, String region, float ratio) {
			docks.add(new Dock(dockable, target, region, ratio));
		}

		public Model copy() {
			Model m = new Model();
			m.docks.addAll(docks);
			return m;
		}
	}

	private final String id;
	private final String name;
	Model model = new Model();

	public Perspective(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getID() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void add(IDockable dockable) {
		model.add(dockable, null, null, 0f);
	}

	public void add(IDockable dockable, IDockable target, String region, float ratio) {
		model.add(dockable, target, region, ratio);
	}

	public Model getModel() {
		return model;
	}
}
