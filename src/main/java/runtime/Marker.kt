package runtime

class Marker
