package framework;

/**
 * Carries the source element, a child index and reference, and the source's name as it was when
 * the event was built.
 */
public class ElementEvent
{
	private Element source_;
	private String oldName_;
	
	private int index_;
	private ElementReference childReference_;
	
	public ElementEvent()
	{
		// -1 marks an event with no child index.
		index_ = -1;
	}
	
	public ElementEvent(Element source, int index, ElementReference childReference)
	{
		this.source_ = source;
		// The name is captured now, so it keeps the source's name from construction even if the
		// element is renamed later.
		if(source_ != null) { oldName_ = source_.getName(); }
		this.index_ = index;
		this.childReference_ = childReference;
	}
	
	public final Element getSource() {	return this.source_; }
	
	public final void setSource(Element source)	{ this.source_ = source; }

	public final String getOldName() {	return this.oldName_; }
	
	public final void setOldName(String oldName) { this.oldName_ = oldName; }
	
	public final int getIndex() { return this.index_; }
	
	public final void setIndex(int index) { this.index_ = index; }
	
	public final ElementReference getChildReference() { return this.childReference_; }
	
	public final void setChildReference(ElementReference childReference) { this.childReference_ = childReference; }
	
	@Override
	public final boolean equals(Object object)
	{
		boolean equals = false;
		
		if(object instanceof ElementEvent)
		{
			ElementEvent elementEvent = (ElementEvent)object;
			
			// Every field, including the name string, compares by identity, so equal text held in
			// distinct String objects counts as unequal.
			equals = (this.source_ == elementEvent.source_)
				&& (this.index_ == elementEvent.index_)
				&& (this.oldName_ == elementEvent.oldName_)
				&& (this.childReference_ == elementEvent.childReference_);
		}
		
		return equals;
	}
}
