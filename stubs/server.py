"""Stand-in for the app's server: publishers, subscriptions in memory, stubs/files by GET; prints its port."""
import json, os, sys
from http.server import SimpleHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs

subscribed = set()


class Handler(SimpleHTTPRequestHandler):
    def do_POST(self):
        form = parse_qs(self.rfile.read(int(self.headers['Content-Length'])).decode())
        call, data = self.path + form.get('type', [''])[0], None
        if call == '/publishers':
            data = [dict(publisherId=i, title=t, summary=t + ' daily', isSubscribe=int(i in subscribed),
                         photo='http://%s/photo.png' % self.headers['Host']) for i, t in PUBLISHERS]
        elif call == '/collection1':
            subscribed.add(form['id'][0])
        elif call == '/deleteRecord3':
            subscribed.difference_update(form['ids'][0].split(','))
        else:
            call = None
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps({'status': 200 if call else 400, 'data': data}).encode())


PUBLISHERS = [('1', 'News'), ('2', 'Sports'), ('3', 'Tech')]
os.chdir(os.path.join(os.path.dirname(__file__), 'files'))
server = HTTPServer(('localhost', int((sys.argv + ['8089'])[1])), Handler)
print(server.server_port, flush=True)
server.serve_forever()
