package unnamed

interface EmptyMarker3 : BaseMarker
